/*
 * Renders an HTML page that reports configuration values as a two-column table of labels and
 * values. Before anything else is included, it stores "BAndR.ConfigResults" as the conduit's
 * "BAndR.PanelID". It then includes a series of shared fragments: definitions, common content,
 * styles and scripts, then ConfigResults_js.jsp inside a SCRIPT element, then hidden variables,
 * error display and a dump fragment at the end of the form. Localized labels come from
 * conduit.string, and the table's values come from DSBACKUP:-prefixed conduit variables. An inner
 * try turns an Exception raised while writing the page into a logged stack trace plus a fixed
 * message, and an outer catch handles any other Throwable.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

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

import org.apache.jasper.runtime.JspRuntimeLibrary;

public class ConfigResults_jsp extends org.apache.jasper.runtime.HttpJspBase {
  static private Vector _jspx_includes;
  /**
   * Returns the static vector itself, which every instance of this page shares.
   */
  public List getIncludes() {
    return _jspx_includes;
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory __jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      __jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments mean no error page URL, a session is required, an 8192-byte buffer, and
      // autoflush on. The context is released in the finally block.
      pageContext = __jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");

JSPConduit conduit = JSPConduit.getJSPConduit(request);
// The panel ID must be set before the first include below, so that every included fragment on this
// request can read it from the conduit.
conduit.set("BAndR.PanelID", "BAndR.ConfigResults");

      out.write("\r\n");
      // Passing true flushes out before the include runs, so text already written appears ahead of
      // the included output.
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRDefinitions_inc.jsp"), out, true);
      out.write("\r\n\r\n\r\n");
      // The DOCTYPE is written outside the inner try, so a failure in the page body still leaves
      // it in the response.
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");

// An Exception thrown from here to the closing HTML tag is caught below. Output already written is
// not cleared, so the client receives partial HTML followed by the fixed message. Throwables that
// are not Exceptions go to the outer handler instead.
try
{

      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      // The title string is printed without toHTML, unlike the image's title and alt attributes
      // further down.
      out.print( conduit.string("BAndR.ConfigurationResults.Title") );
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonContent_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonStyles_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonScripts_inc.jsp"), out, true);
      out.write("\r\n\t\t\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      // The script text is placed inside an HTML comment within the SCRIPT element. Among other
      // things, it defines the setFocusAndInitializeForm function that the BODY onLoad calls.
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/ConfigResults_js.jsp"), out, true);
      out.write("\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
      out.print( conduit.string("BAndR.Common.BackgroundColor") );
      // onLoad runs setFocusAndInitializeForm only after the whole page, including the included
      // script, has loaded.
      out.write("\"\r\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\r\n\t\t");
      // With an empty action and an onSubmit that returns false, the browser's normal submission
      // of this form is blocked.
      out.write("<FORM\r\n\t\t\t\tname=\"BAndR_MainForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRHiddenVariables_inc.jsp"), out, true);
      out.write("\r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRErrorDisplay_inc.jsp"), out, true);
      out.write("\r\n\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<IMG\r\n\t\t\t\theight=\"32\"\r\n\t\t\t\twidth=\"32\"\r\n\t\t\t\talign=\"absmiddle\"\r\n\t\t\t\tsrc=\"");
      out.print( conduit.getModulesUrl() );
      out.write("/BAndR/images/BAndRCompleted.gif\"\r\n\t\t\t\ttitle=\"");
      // toHTML is used because the localized text is placed inside double-quoted HTML attributes.
      // The same value is used for both title and alt.
      out.print( JSPConduit.toHTML(conduit.string("BAndR.Common.Completed")) );
      out.write("\"\r\n\t\t\t\talt=\"");
      out.print( JSPConduit.toHTML(conduit.string("BAndR.Common.Completed")) );
      out.write("\"/>\r\n\t\t\t");
      out.write("<SPAN class=\"head3a\">\r\n\t\t\t\t");
      out.print( conduit.string("BAndR.ConfigurationResults.Header") );
      out.write("\r\n\t\t\t");
      out.write("</SPAN>\r\n\t\t\t\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<BR />\r\n\t\t\t");
      // The table has a header row and six data rows. The shaded rows are the first, third and
      // fifth. Each row has a label cell, a 15-pixel spacer image cell and a value cell.
      out.write("<table cellpadding=\"3\" cellspacing=\"0\" width=\"100%\">\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      out.write("<TR class=\"tablecolumnhead2\">\r\n\t\t\t\t\t");
      out.write("<TD>");
      out.write("<NOBR>");
      out.print( conduit.string("BAndR.Configuration.ConfigurationItem") );
      out.write("</NOBR>");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<td>");
      out.write("<IMG width=\"15\" src=\"");
      out.print( conduit.getModulesUrl() );
      out.write("/BAndR/images/spacer.gif\">");
      out.write("</td>\r\n\t\t\t\t\t");
      out.write("<TD>");
      out.write("<NOBR>");
      out.print( conduit.string("BAndR.Configuration.CurrentStatus") );
      out.write("</NOBR>");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      out.write("<TR class=\"tablerowshaded\">\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">");
      out.write("<NOBR>");
      out.print( conduit.string("BAndR.Configuration.RFLOnOffStatus")  );
      out.write("&nbsp;&nbsp;");
      out.write("</NOBR>");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<td>");
      out.write("<IMG width=\"15\" src=\"");
      out.print( conduit.getModulesUrl() );
      out.write("/BAndR/images/spacer.gif\">");
      out.write("</td>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">\r\n\t\t\t\t\t\t");

						// The comparison is exact and case-sensitive. "on" shows the On label, and
						// any other string, such as "ON" or an empty value, shows Off.
						if ( conduit.var("DSBACKUP:rflStatus").equals("on"))
						{
							
      out.print( conduit.string("BAndR.Common.On") );
      out.write("\r\n\t\t\t\t\t\t");
} else {
      out.write(" ");
      out.print( conduit.string("BAndR.Common.Off") );
      out.write("\r\n\t\t\t\t\t\t");
} /*** end if ***/
      out.write("\r\n\t\t\t\t\t\t&nbsp;&nbsp;\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">");
      out.write("<NOBR>");
      out.print( conduit.string("BAndR.Configuration.RFLDirectory")  );
      out.write("&nbsp;&nbsp;");
      out.write("</NOBR>");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<td>");
      out.write("<IMG width=\"15\" src=\"");
      out.print( conduit.getModulesUrl() );
      out.write("/BAndR/images/spacer.gif\">");
      out.write("</td>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">\r\n\t\t\t\t\t\t");
      // The directory value is escaped with toHTML before it is written into the cell.
      out.print( JSPConduit.toHTML(conduit.var("DSBACKUP:rflDirectory")) );
      out.write("&nbsp;&nbsp;\r\n\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      out.write("<TR class=\"tablerowshaded\">\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">");
      out.write("<NOBR>");
      out.print( conduit.string("BAndR.Configuration.RFLMinSize")  );
      out.write("&nbsp;&nbsp;");
      out.write("</NOBR>");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<td>");
      out.write("<IMG width=\"15\" src=\"");
      out.print( conduit.getModulesUrl() );
      out.write("/BAndR/images/spacer.gif\">");
      out.write("</td>\r\n\t\t\t\t\t");
      out.write("<td class=\"mediumtext\">\r\n\t\t\t\t\t\t");
      out.write("<nobr>\r\n\t\t\t\t\t\t");
      // The minimum and maximum size rows print the raw variable value, followed by the MBytes
      // unit label in a smaller style.
      out.print( JSPConduit.toHTML(conduit.var("DSBACKUP:minimumRFLSize")) );
      out.write("&nbsp;&nbsp;");
      out.write("<span class=\"smalltext2d\">");
      out.print( conduit.string("BAndR.Common.MBytes") );
      out.write("&nbsp;&nbsp;");
      out.write("</span>\r\n\t\t\t\t\t\t");
      out.write("</nobr>\r\n\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">");
      out.write("<NOBR>");
      out.print( conduit.string("BAndR.Configuration.RFLMaxSize")  );
      out.write("&nbsp;&nbsp;");
      out.write("</NOBR>");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<td>");
      out.write("<IMG width=\"15\" src=\"");
      out.print( conduit.getModulesUrl() );
      out.write("/BAndR/images/spacer.gif\">");
      out.write("</td>\r\n\t\t\t\t\t");
      out.write("<td class=\"mediumtext\">\r\n\t\t\t\t\t\t");
      out.write("<nobr>\r\n\t\t\t\t\t\t\t");
      out.print( JSPConduit.toHTML(conduit.var("DSBACKUP:maximumRFLSize")) );
      out.write("&nbsp;&nbsp;");
      out.write("<span class=\"smalltext2d\">");
      out.print( conduit.string("BAndR.Common.MBytes")  );
      out.write("&nbsp;&nbsp;");
      out.write("</span>\r\n\t\t\t\t\t\t");
      out.write("</nobr>\r\n\t\t\t\t\t");
      out.write("</td>\t\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      out.write("<TR class=\"tablerowshaded\">\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">");
      out.write("<NOBR>");
      out.print( conduit.string("BAndR.Configuration.RFLCurrent")  );
      out.write("&nbsp;&nbsp;");
      out.write("</NOBR>");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<td>");
      out.write("<IMG width=\"15\" src=\"");
      out.print( conduit.getModulesUrl() );
      out.write("/BAndR/images/spacer.gif\">");
      out.write("</td>\r\n\t\t\t\t\t");
      out.write("<td class=\"mediumtext\">\r\n\t\t\t\t\t\t");
      // The current and last-not-used rows print only the escaped variable value, with no unit
      // label.
      out.print( JSPConduit.toHTML(conduit.var("DSBACKUP:currentRFL")) );
      out.write("&nbsp;&nbsp;\r\n\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">");
      out.write("<NOBR>");
      out.print( conduit.string("BAndR.Configuration.RFLLastNotUsed")  );
      out.write("&nbsp;&nbsp;");
      out.write("</NOBR>");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<td>");
      out.write("<IMG width=\"15\" src=\"");
      out.print( conduit.getModulesUrl() );
      out.write("/BAndR/images/spacer.gif\">");
      out.write("</td>\r\n\t\t\t\t\t");
      out.write("<td class=\"mediumtext\">\r\n\t\t\t\t\t\t");
      out.print( JSPConduit.toHTML(conduit.var("DSBACKUP:lastRFLNotUsed")) );
      out.write("&nbsp;&nbsp;\r\n\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      out.write("<TR class=\"tablerowshaded\">\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">");
      out.write("<NOBR>");
      out.print( conduit.string("BAndR.Configuration.StreamFilesOnOffStatus")  );
      out.write("&nbsp;&nbsp;");
      out.write("</NOBR>");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<td>");
      out.write("<IMG width=\"15\" src=\"");
      out.print( conduit.getModulesUrl() );
      out.write("/BAndR/images/spacer.gif\">");
      out.write("</td>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">\r\n\t\t\t\t\t\t");

						// The same exact "on" test as the first status row decides between the On
						// and Off labels.
						if ( conduit.var("DSBACKUP:streamFileStatus").equals("on"))
						{
							
      out.print( conduit.string("BAndR.Common.On") );
      out.write("\r\n\t\t\t\t\t\t");
} else {
      out.write(" ");
      out.print( conduit.string("BAndR.Common.Off") );
      out.write("\r\n\t\t\t\t\t\t");
} /*** end if ***/
      out.write("\r\n\t\t\t\t\t\t&nbsp;&nbsp;\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t");
      out.write("</TABLE>\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      // The dump fragment is the last output inside the form, after the table closes.
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRDumpall_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      out.write("</FORM>\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");

}
catch (Exception exc)
{
    // The stack trace goes to the standard error stream. The client sees only the fixed message
    // appended to whatever was already written.
    exc.printStackTrace();
    out.write( "Exception occured processing JSP page" );
}

      out.write("\r\n");
    } catch (Throwable t) {
      // Reached for Throwables not handled by the inner catch, or for failures outside it, such as
      // in the includes before the DOCTYPE. The buffer is cleared before handlePageException runs.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, so the page context is always released back to the factory.
      if (__jspxFactory != null) __jspxFactory.releasePageContext(pageContext);
    }
  }

}
