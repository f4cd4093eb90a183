/*
 * Renders the HTML configuration page for RFL and stream-file settings, reading each current value
 * through a JSPConduit bound to the request. The conduit is obtained first and then feeds every
 * step: it stores the panel id, resolves the paths of shared include pages, supplies display
 * strings by key, and supplies the DSBACKUP: values. Each settings row shows the current value and
 * an input or select for the new one, and the selects are preselected from those same values. An
 * inner try catches any Exception raised while the page body is built. The outer handler and the
 * finally block deal with anything else and always release the page context.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class BAndRConfig_jsp extends HttpJspBase {
  
  /**
   * Private and never assigned in this class, so it stays null.
   */
  private static Vector _jspx_includes;

  /**
   * Returns the static include list, which is null here because nothing in this class fills it.
   */
  public List getIncludes() {
    return _jspx_includes;
  }


	/**
	 * Builds the whole page in one pass, writing straight to the page writer in document order, so
	 * the order of the calls below is the order of the HTML.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
										throws IOException, ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// Set before the page context is created, because the writer obtained from it takes
			// its charset from this content type.
			response.setContentType("text/html;charset=ISO-8859-1");
			// Arguments are: no error page URL, a session is required, an 8192-character buffer,
			// and autoflush on.
			pageContext = _jspxFactory.getPageContext(this, request, response,
				null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// Keeps the original writer so the outer catch can reset out to it before clearing its
			// buffer.
			_jspx_out = out;

      out.write( "\r\n" );
 JSPConduit c = JSPConduit.getJSPConduit(request);
 // Stores the panel id before any include runs, so it is already in place when each included page
 // below is processed.
 c.set("BAndR.PanelID", "BAndR.BAndRConfig"); 
      out.write( "\r\n" );
      // Passing true flushes out before the include, so anything written before this point can no
      // longer be removed by clearBuffer in the outer catch.
      JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRDefinitions_inc.jsp" ), out, true);
      out.write( "\r\n\r\n\r\n" );

out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
// Any Exception while the body is built is handled by the catch at the end of this block, not by
// the outer Throwable handler. That means the outer handler never sees such an exception.
try {
	out.write( "<HTML>\r\n\t" );
	out.write( "<HEAD>\r\n\t\t" );
	out.write( "<TITLE>\r\n\t\t\t" );
	out.print( c.string("BAndR.Configuration.Title") );
	out.write( "\r\n\t\t" );
	out.write( "</TITLE>\r\n\r\n\t\t" );
	JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRCommonContent_inc.jsp" ), out, true);
	out.write( "\r\n\t\t" );
	JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRCommonStyles_inc.jsp" ), out, true);
	out.write( "\r\n\t\t" );
	JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRCommonScripts_inc.jsp" ), out, true);
	out.write( "\r\n\t\t\r\n\t\t" );
	out.write( "<SCRIPT language=\"JavaScript\">\r\n\t\t\t" );
	out.write( "<!--\r\n\t\t\t\t" );
	out.write( " \r\n\t\t\t\t" );
	// The included page's output lands inside the SCRIPT element, between the HTML comment markers
	// written around it.
	JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRConfig_js.jsp" ), out, true);
	out.write( "\r\n\t\t\t//-->\r\n\t\t" );
	out.write( "</SCRIPT>\r\n\t" );
	out.write( "</HEAD>\r\n\r\n\r\n\t" );
	out.write( "<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"" );
	out.print( c.string("BAndR.Common.BackgroundColor") );
	// The onKeyDown and onLoad handlers are named only as strings here, so they must exist in the
	// script written into the head above.
	out.write( "\"\r\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\r\n\t\t" );
	// With action empty and onSubmit returning false, the browser's default submission is blocked,
	// including pressing Enter in a text field.
	out.write( "<FORM\r\n\t\t\t\tname=\"BAndR_MainForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t" );
	// The hidden-field and error-display includes are placed inside the FORM, so their output
	// becomes part of BAndR_MainForm.
	JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRHiddenVariables_inc.jsp" ), out, true);
	out.write( "\r\n\t\t\t" );
	JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRErrorDisplay_inc.jsp" ), out, true);
	out.write( "\r\n\r\n\r\n\t\t\t" );
	out.write( " \r\n\t\t\t" );
	out.write( "<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t" );
	out.write( "<DIV class=\"width400\">\r\n\t\t\t\t\t" );
	out.print( c.string("BAndR.Configuration.ConfigDesc") );
	out.write( "\r\n\t\t\t\t" );
	out.write( "</DIV>\r\n\t\t\t" );
	out.write( "</SPAN>\r\n\t\t\t\r\n\r\n\t\t\t" );
	out.write( " \r\n\t\t\t" );
	out.write( "<BR />\r\n\t\t\t" );
	out.write( "<table cellpadding=\"3\" cellspacing=\"0\">\r\n\t\t\t\t" );
	out.write( " \r\n\t\t\t\t" );
	out.write( "<TR class=\"tablecolumnhead1\">\r\n\t\t\t\t\t" );
	out.write( "<TD>" );
	out.write( "<NOBR>" );
	out.print( c.string("BAndR.Configuration.ConfigurationItem") );
	out.write( "</NOBR>" );
	out.write( "</TD>\r\n\t\t\t\t\t" );
	out.write( "<TD>" );
	out.write( "<NOBR>" );
	out.print( c.string("BAndR.Configuration.CurrentStatus") );
	out.write( "</NOBR>" );
	out.write( "</TD>\r\n\t\t\t\t\t" );
	out.write( "<TD>" );
	out.write( "</TD>\r\n\t\t\t\t\t" );
	out.write( "<TD>" );
	out.write( "<NOBR>" );
	out.print( c.string("BAndR.Configuration.ChangeTo") );
	out.write( "</NOBR>" );
	out.write( "</TD>\r\n\t\t\t\t" );
	out.write( "</TR>\r\n\t\t\t\t" );
	out.write( " \r\n\t\t\t\t" );
	out.write( "<TR class=\"tablerowshaded\">\r\n\t\t\t\t\t" );
	out.write( "<TD class=\"mediumtext\">" );
	out.write( "<NOBR>" );
	out.print( c.string("BAndR.Configuration.RFLOnOffStatus") );
	out.write( "&nbsp;&nbsp;" );
	out.write( "</NOBR>" );
	out.write( "</TD>\r\n\t\t\t\t\t" );
	out.write( "<TD class=\"mediumtext\">\r\n\t\t\t\t\t\t" );
				// The status cell reads On only for the exact value "on". Any other value, such as
				// "off" or an empty string, is shown as Off.
				if( c.var("DSBACKUP:rflStatus").equals("on") )
				{
		out.print( c.string("BAndR.Common.On") );
	out.write( "\r\n\t\t\t\t\t\t" );
				}
				else
				{
		out.write( " " );
		out.print( c.string("BAndR.Common.Off") );
	out.write( "\r\n\t\t\t\t\t\t" );
				}
	out.write( "\r\n\t\t\t\t\t\t&nbsp;&nbsp;\r\n\t\t\t\t\t" );
	out.write( "</TD>\r\n\t\t\t\t\t" );
	out.write( "<TD>" );
	out.write( "</TD>\r\n\t\t\t\t\t" );
	out.write( "<TD class=\"mediumtext\" align=\"left\">\r\n\t\t\t\t\t\t" );
	out.write( "<select name=\"RFLStatus\" size=\"1\" onChange=\"handleRFLStatusChange()\">\r\n\t\t\t\t\t\t\t" );
	out.write( "<option\tvalue=\"on\" " );
				// Each option is marked selected only on an exact match. If the value is neither
				// "on" nor "off", neither option is selected, and a single-line select then shows
				// its first option, On.
				if( c.var("DSBACKUP:rflStatus").equals("on") )
				{
		out.write( "selected" );
				}
	out.write( ">" );
	out.print( c.string("BAndR.Common.On") );
	out.write( "</option>\r\n\t\t\t\t\t\t\t" );
	out.write( "<option\tvalue=\"off\" " );
				if( c.var("DSBACKUP:rflStatus").equals("off") )
				{
		out.write( "selected" );
				}
	out.write( ">" );
	out.print( c.string("BAndR.Common.Off") );
	out.write( "</option>\r\n\t\t\t\t\t\t" );
	out.write( "</select>\r\n\t\t\t\t\t" );
	out.write( "</td>\r\n\t\t\t\t" );
	out.write( "</TR>\r\n\t\t\t\t" );
	out.write( " \r\n\t\t\t\t" );
	out.write( "<TR>\r\n\t\t\t\t\t" );
	out.write( "<TD class=\"mediumtext\">" );
	out.write( "<NOBR>" );
	out.print( c.string("BAndR.Configuration.RFLDirectory") );
	out.write( "&nbsp;&nbsp;" );
	out.write( "</NOBR>" );
	out.write( "</TD>\r\n\t\t\t\t\t" );
	out.write( "<TD class=\"mediumtext\">\r\n\t\t\t\t\t\t" );
	// Printed as returned by c.var, without going through toTag.
	out.print( c.var("DSBACKUP:rflDirectory") );
	out.write( "&nbsp;&nbsp;\r\n\t\t\t\t\t" );
	out.write( "</td>\r\n\t\t\t\t\t" );
	out.write( "<TD>" );
	out.write( "<span class=\"smalltext2d\">*" );
	out.write( "</span>" );
	out.write( "</TD>\r\n\t\t\t\t\t" );
	out.write( "<TD height=\"30\" valign=\"top\" class=\"mediumtext\" id=\"rflDirTD\" align=\"left\" width=\"600px\">\r\n\t\t\t\t\t\t" );
	// Unlike the size fields, this input starts empty rather than filled with the current
	// directory.
	out.write( "<input \r\n\t\t\t\t\t\t\ttype=\"text\" \r\n\t\t\t\t\t\t\tname=\"RFLDirectory\" \r\n\t\t\t\t\t\t\tvalue=\"\" size=\"44\"/>\r\n\t\t\t\t\t" );
	out.write( "</td>\r\n\t\t\t\t" );
	out.write( "</TR>\r\n\t\t\t\t" );
	out.write( " \r\n\t\t\t\t" );
	out.write( "<TR class=\"tablerowshaded\">\r\n\t\t\t\t\t" );
	out.write( "<TD class=\"mediumtext\">" );
	out.write( "<NOBR>" );
	out.print( c.string("BAndR.Configuration.RFLMinSize") );
	out.write( "&nbsp;&nbsp;" );
	out.write( "</NOBR>" );
	out.write( "</TD>\r\n\t\t\t\t\t" );
	out.write( "<td class=\"mediumtext\">\r\n\t\t\t\t\t\t" );
	out.write( "<nobr>\r\n\t\t\t\t\t\t" );
	out.print( c.var("DSBACKUP:minimumRFLSize") );
	out.write( "&nbsp;&nbsp;" );
	out.write( "<span class=\"smalltext2d\">" );
	out.print( c.string("BAndR.Common.MBytes") );
	out.write( "&nbsp;&nbsp;" );
	out.write( "</span>\r\n\t\t\t\t\t\t" );
	out.write( "</nobr>\r\n\t\t\t\t\t" );
	out.write( "</td>\r\n\t\t\t\t\t" );
	out.write( "<TD>" );
	out.write( "</TD>\r\n\t\t\t\t\t" );
	out.write( "<TD class=\"mediumtext\" align=\"left\">\r\n\t\t\t\t\t\t" );
	out.write( "<nobr>\r\n\t\t\t\t\t\t" );
	out.write( "<input\r\n\t\t\t\t\t\t\tname=\"RFLMinSize\" \r\n\t\t\t\t\t\t\ttype=\"text\"\r\n\t\t\t\t\t\t\tsize=\"20\"\r\n\t\t\t\t\t\t\tvalue=\"" );
	// The current minimum size goes through JSPConduit.toTag before it is placed inside the quoted
	// value attribute. Both size inputs therefore start out showing their current values.
	out.print( JSPConduit.toTag( c.var("DSBACKUP:minimumRFLSize") ) );
	out.write( "\"/>\r\n\t\t\t\t\t\t" );
	out.write( "<span class=\"smalltext2d\">" );
	out.print( c.string("BAndR.Common.MBytes") );
	out.write( "</span>\r\n\t\t\t\t\t\t" );
	out.write( "</nobr>\r\n\t\t\t\t\t" );
	out.write( "</td>\r\n\t\t\t\t" );
	out.write( "</TR>\r\n\t\t\t\t" );
	out.write( " \r\n\t\t\t\t" );
	out.write( "<TR>\r\n\t\t\t\t\t" );
	out.write( "<TD class=\"mediumtext\">" );
	out.write( "<NOBR>" );
	out.print( c.string("BAndR.Configuration.RFLMaxSize") );
	out.write( "&nbsp;&nbsp;" );
	out.write( "</NOBR>" );
	out.write( "</TD>\r\n\t\t\t\t\t" );
	out.write( "<td class=\"mediumtext\">\r\n\t\t\t\t\t\t" );
	out.write( "<nobr>\r\n\t\t\t\t\t\t\t" );
	out.print( c.var("DSBACKUP:maximumRFLSize") );
	out.write( "&nbsp;&nbsp;" );
	out.write( "<span class=\"smalltext2d\">" );
	out.print( c.string("BAndR.Common.MBytes") );
	out.write( "&nbsp;&nbsp;" );
	out.write( "</span>\r\n\t\t\t\t\t\t" );
	out.write( "</nobr>\r\n\t\t\t\t\t" );
	out.write( "</td>\t\r\n\t\t\t\t\t" );
	out.write( "<TD>" );
	out.write( "</TD>\r\n\t\t\t\t\t" );
	out.write( "<TD class=\"mediumtext\" align=\"left\">\r\n\t\t\t\t\t\t" );
	out.write( "<nobr>\r\n\t\t\t\t\t\t" );
	out.write( "<input \r\n\t\t\t\t\t\t\tname=\"RFLMaxSize\" \r\n\t\t\t\t\t\t\ttype=\"text\"\r\n\t\t\t\t\t\t\tsize=\"20\"\r\n\t\t\t\t\t\t\tvalue=\"" );
	// Same treatment as the minimum size: the value passes through toTag before it is placed in
	// the attribute.
	out.print( JSPConduit.toTag( c.var("DSBACKUP:maximumRFLSize") ) );
	out.write( "\"/>\r\n\t\t\t\t\t\t" );
	out.write( "<span class=\"smalltext2d\">" );
	out.print( c.string("BAndR.Common.MBytes") );
	out.write( "</span>\r\n\t\t\t\t\t\t" );
	out.write( "</nobr>\r\n\t\t\t\t\t" );
	out.write( "</td>\r\n\t\t\t\t" );
	out.write( "</TR>\r\n\t\t\t\t" );
	out.write( " \r\n\t\t\t\t" );
	out.write( "<TR class=\"tablerowshaded\">\r\n\t\t\t\t\t" );
	out.write( "<TD class=\"mediumtext\">" );
	out.write( "<NOBR>" );
	out.print( c.string("BAndR.Configuration.RFLCurrent") );
	out.write( "&nbsp;&nbsp;" );
	out.write( "</NOBR>" );
	out.write( "</TD>\r\n\t\t\t\t\t" );
	out.write( "<td class=\"mediumtext\">\r\n\t\t\t\t\t\t" );
	out.print( c.var("DSBACKUP:currentRFL") );
	out.write( "&nbsp;&nbsp;\r\n\t\t\t\t\t" );
	out.write( "</td>\r\n\t\t\t\t\t" );
	out.write( "<TD>" );
	out.write( "</TD>\r\n\t\t\t\t\t" );
	out.write( "<TD class=\"mediumtext\" align=\"left\">\r\n\t\t\t\t\t\t" );
	// This select defaults to "off", whose label is the current RFL value, so the field is
	// submitted as "off" unless the user picks the StartNewRFL option.
	out.write( "<select name=\"StartNewRFL\" size=\"1\">\r\n\t\t\t\t\t\t\t" );
	out.write( "<option\tvalue=\"on\">" );
	out.print( c.string("BAndR.Configuration.StartNewRFL") );
	out.write( "</option>\r\n\t\t\t\t\t\t\t" );
	out.write( "<option\tvalue=\"off\" selected>" );
	out.print( c.var("DSBACKUP:currentRFL") );
	out.write( "</option>\r\n\t\t\t\t\t\t" );
	out.write( "</select>\r\n\t\t\t\t\t" );
	out.write( "</td>\r\n\t\t\t\t" );
	out.write( "</TR>\r\n\t\t\t\t" );
	out.write( " \r\n\t\t\t\t" );
	out.write( "<TR>\r\n\t\t\t\t\t" );
	out.write( "<TD class=\"mediumtext\">" );
	out.write( "<NOBR>" );
	out.print( c.string("BAndR.Configuration.RFLLastNotUsed") );
	out.write( "&nbsp;&nbsp;" );
	out.write( "</NOBR>" );
	out.write( "</TD>\r\n\t\t\t\t\t" );
	out.write( "<td class=\"mediumtext\">\r\n\t\t\t\t\t\t" );
	out.print( c.var("DSBACKUP:lastRFLNotUsed") );
	out.write( "&nbsp;&nbsp;\r\n\t\t\t\t\t" );
	out.write( "</td>\r\n\t\t\t\t\t" );
	out.write( "<TD>" );
	out.write( "</TD>\r\n\t\t\t\t\t" );
	// The change column is left blank on this row, so the last-not-used value is display-only.
	out.write( "<TD class=\"mediumtext\" align=\"left\" height=\"30\">\r\n\t\t\t\t\t\t" );
	out.write( " \r\n\t\t\t\t\t" );
	out.write( "</td>\r\n\t\t\t\t" );
	out.write( "</TR>\r\n\t\t\t\t" );
	out.write( " \r\n\t\t\t\t" );
	out.write( "<TR class=\"tablerowshaded\">\r\n\t\t\t\t\t" );
	out.write( "<TD class=\"mediumtext\">" );
	out.write( "<NOBR>" );
	out.print( c.string("BAndR.Configuration.StreamFilesOnOffStatus") );
	out.write( "&nbsp;&nbsp;" );
	out.write( "</NOBR>" );
	out.write( "</TD>\r\n\t\t\t\t\t" );
	out.write( "<TD class=\"mediumtext\">\r\n\t\t\t\t\t\t" );
				// Same rule as the RFL row: only "on" shows On, and every other value shows Off.
				if( c.var("DSBACKUP:streamFileStatus").equals("on") )
				{
		out.print( c.string("BAndR.Common.On") );
	out.write( "\r\n\t\t\t\t\t\t" );
				}
				else
				{
		out.write( " " );
		out.print( c.string("BAndR.Common.Off") );
	out.write( "\r\n\t\t\t\t\t\t" );
				}
	out.write( "\r\n\t\t\t\t\t\t&nbsp;&nbsp;\r\n\t\t\t\t\t" );
	out.write( "</TD>\r\n\t\t\t\t\t" );
	out.write( "<TD>" );
	out.write( "</TD>\r\n\t\t\t\t\t" );
	out.write( "<TD class=\"mediumtext\" align=\"left\">\r\n\t\t\t\t\t\t" );
	out.write( "<select name=\"StreamStatus\" size=\"1\">\r\n\t\t\t\t\t\t\t" );
	out.write( "<option\tvalue=\"on\" " );
				// An exact match on "on" or "off" picks the preselected option. Any other value
				// leaves both unselected, so On is shown.
				if( c.var("DSBACKUP:streamFileStatus").equals("on") )
				{
		out.write( "selected" );
				}
	out.write( ">" );
	out.print( c.string("BAndR.Common.On") );
	out.write( "</option>\r\n\t\t\t\t\t\t\t" );
	out.write( "<option\tvalue=\"off\" " );
				if( c.var("DSBACKUP:streamFileStatus").equals("off") )
				{
		out.write( "selected" );
				}
	out.write( ">" );
	out.print( c.string("BAndR.Common.Off") );
	out.write( "</option>\r\n\t\t\t\t\t\t" );
	out.write( "</select>\r\n\t\t\t\t\t" );
	out.write( "</td>\r\n\t\t\t\t" );
	out.write( "</TR>\r\n\t\t\t" );
	out.write( "</TABLE>\r\n\t\t\t" );
	out.write( "<br />\r\n\t\t\t" );
	out.write( " \r\n\t\t\t" );
	out.write( "<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t" );
	out.write( "<DIV class=\"width400\">\r\n\t\t\t\t\t" );
	out.print( c.string("BAndR.Configuration.RFLDirLocal") );
	out.write( "\r\n\t\t\t\t" );
	out.write( "</DIV>\r\n\t\t\t" );
	out.write( "</SPAN>\r\n\r\n\r\n\t\t\t" );
	out.write( " \r\n\t\t\t" );
	// Included last inside the FORM, after the table and the directory note.
	JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRDumpall_inc.jsp" ), out, true);
	out.write( "\r\n\t\t" );
	out.write( "</FORM>\r\n\t" );
	out.write( "</BODY>\r\n" );
	out.write( "</HTML> " );
} catch (Exception e) {
	// The message is appended to whatever HTML was already written, so the client gets a partial
	// page followed by this text, and the response still completes normally.
	e.printStackTrace();
	out.write("Exception occured processing JSP page");
}

      // Runs whether or not the inner catch fired.
      out.write( "\r\n\r\n\r\n\r\n\t\t\t\t\t\t   " );
      out.write( " \r\n" );
    } catch (Throwable t) {
      // Resets out to the writer taken at the start.
      out = _jspx_out;
      // Discards only output still buffered since the last flush. Content before the last include
      // with flush true was already sent.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Hands the Throwable to the page context, which processes it, for example by passing it on
      // to the container. If pageContext is null because getPageContext failed, nothing further is
      // done here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and failure alike. pageContext is passed as it is, even if it is still
      // null because creation failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
