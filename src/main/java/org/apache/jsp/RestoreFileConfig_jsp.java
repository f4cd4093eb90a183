/*
 * Renders the HTML page of the restore-file configuration panel. It records the panel id in the
 * JSPConduit, then writes its own markup between runtime includes: shared definitions, content,
 * styles and scripts, the panel's script, hidden variables, error display and a dump section. The
 * onLoad and onKeyDown handlers and the field names BackupFile and LogFile tie the markup to the
 * included scripts, which fill and validate those fields. An inner try turns an Exception while
 * writing the document into a printed stack trace and an inline message; other Throwables reach
 * the outer page exception handling.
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

/*
 *******************************************************************************
 * File:			RestoreFileConfig.jsp
 *
 *******************************************************************************
 */
public class RestoreFileConfig_jsp extends HttpJspBase {
  private static Vector _jspx_includes;

  public RestoreFileConfig_jsp() {}

  public List getIncludes() { return _jspx_includes; }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


out.write("\r\n");

	JSPConduit	conduit = JSPConduit.getJSPConduit( request );
	// Set before the first include, so the panel id is already in the conduit when each included
	// page runs.
	conduit.set( "BAndR.PanelID", "BAndR.RestoreFileConfig" );

      out.write("\r\n");
      // The final true flushes the writer before the included page runs. Text written so far then
      // goes to the client, and a later failure cannot take it back with clearBuffer.
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRDefinitions_inc.jsp"), out, true);
      out.write("\r\n\r\n\r\n");
      // The doctype is written before the inner try, so it is already out even if the document
      // then fails and only the error text follows.
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
try {
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      // Conduit strings are printed straight into the HTML here and in the body, without the
      // toScript call the panel script uses.
      out.print( conduit.string( "BAndR.RestoreFileConfig.Title" ) );
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonContent_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonStyles_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonScripts_inc.jsp"), out, true);
      out.write("\r\n\t\t\r\n\t\t");
      // The panel script is included inside an HTML comment within SCRIPT; the closing //--> is
      // written as a JavaScript line comment so the script engine skips it.
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/RestoreFileConfig_js.jsp"), out, true);
      out.write("\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
      out.print( conduit.string( "BAndR.Common.BackgroundColor" ) );
      // setFocusAndInitializeForm is the function written by the RestoreFileConfig_js script
      // included above; it fills the two inputs and focuses BackupFile once the page has loaded.
      out.write("\"\r\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\r\n\r\n\t\t");
      // onSubmit returns false and action is empty, so the form is never posted by a plain submit.
      out.write("<FORM\r\n\t\t\t\tname=\"BAndR_MainForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
      // Included inside the form, so the hidden fields the panel script copies paths into belong
      // to this form.
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRHiddenVariables_inc.jsp"), out, true);
      out.write("\r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRErrorDisplay_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t\t");
      out.write("<div align=\"right\">\r\n\t\t\t\t");
      out.write("<p class=\"smalltext\">");
      out.write("<font color=\"#FF0000\">");
      out.print( conduit.string( "BAndR.Common.LegendRequired" ) );
      out.write("</font>");
      out.write("</p>\r\n\t\t\t");
      out.write("</div>\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t");
      out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t");
      out.print( conduit.string( "BAndR.RestoreFileConfig.Header" ) );
      out.write("\r\n\t\t\t\t");
      out.write("</DIV>\r\n\t\t\t");
      out.write("</SPAN>\r\n\t\t\t\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<BR />\r\n\t\t\t");
      out.write("<TABLE>\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<td class=\"tablecellreq\">");
      // The required-marker column comes first in each row, matching the legend written above the
      // table.
      out.print( conduit.string( "BAndR.Common.RequiredChar" ) );
      out.write("</td>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">");
      out.write("<NOBR>");
      out.print( conduit.string( "BAndR.RestoreFileConfig.BackupFile" ) );
      out.write("</NOBR>");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">&nbsp;&nbsp;");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\" height=\"30\" id=\"backupFileTD\" valign=\"top\">\r\n\t\t\t\t\t\t");
      // The name BackupFile must match the panel script, which reads and writes this field by name
      // inside with(getMainBAndRForm()); the value starts empty and is filled on load.
      out.write("<input \r\n\t\t\t\t\t\t\ttype=\"text\" \r\n\t\t\t\t\t\t\tname=\"BackupFile\" \r\n\t\t\t\t\t\t\tvalue=\"\" size=\"44\"/>\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<td class=\"tablecellreq\">");
      out.print( conduit.string( "BAndR.Common.RequiredChar" ) );
      out.write("</td>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">");
      out.write("<NOBR>");
      out.print( conduit.string( "BAndR.RestoreFileConfig.LogFile" ) );
      out.write("</NOBR>");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">&nbsp;&nbsp;");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\" height=\"30\" id=\"logFileTD\" valign=\"top\">\r\n\t\t\t\t\t\t");
      // LogFile follows the same naming rule as BackupFile: the script looks it up by this exact
      // name.
      out.write("<input \r\n\t\t\t\t\t\t\ttype=\"text\" \r\n\t\t\t\t\t\t\tname=\"LogFile\" \r\n\t\t\t\t\t\t\tvalue=\"\" size=\"44\"/>\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t");
      out.write("</TABLE>\r\n\r\n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t\t");
      out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t\t");
      out.print( conduit.string( "BAndR.RestoreFileConfig.FilePathsLocal" ) );
      out.write("\r\n\t\t\t\t\t");
      out.write("</DIV>\r\n\t\t\t");
      out.write("</SPAN>\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      // Included last inside the form, after both input rows.
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRDumpall_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      out.write("</FORM>\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");
}	catch (Exception e) {
		e.printStackTrace();
      out.write("Exception occured processing JSP page");
}
      out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
      out.write(" \r\n");
    } catch (Throwable t) {
      // Discards only what is still buffered; anything flushed before an include has already been
      // sent.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases the PageContext on every exit path once a factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
