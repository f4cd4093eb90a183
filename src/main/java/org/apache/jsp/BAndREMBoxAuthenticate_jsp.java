/*
 * Renders an HTML sign-in form with user name, password and context fields, plus a header text and
 * an optional footer. A JSPConduit obtained from the request supplies localized strings, variables
 * and the paths of included fragments. The page stores its panel id in the conduit, includes a
 * definitions fragment, then streams the head, styles and scripts, hidden variables, error display
 * and the form table, and ends with a dump fragment. An inner try turns any Exception raised while
 * writing the markup into a logged stack trace plus a plain message, while the outer handler deals
 * with everything else.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspRuntimeLibrary;

public class BAndREMBoxAuthenticate_jsp extends org.apache.jasper.runtime.HttpJspBase {

  static private java.util.Vector _jspx_includes;

  // Pages statically included into this one
  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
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
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments mean no error page URL, a session is required, the buffer is 8192 characters
      // and autoflush is on. Output beyond the buffer size is therefore sent early, and the outer
      // catch can only discard what has not yet been flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the writer obtained here so that the outer catch can go back to it before clearing
      // the buffer.
      _jspx_out = out;
      out.write("\r\n");

	// The panel id is stored before the first include runs, so any fragment that reads the conduit
	// from this request already sees it.
	final JSPConduit conduit = JSPConduit.getJSPConduit(request);
	conduit.set("BAndR.PanelID", "BAndR.BAndREMBoxAuthenticate");

      out.write("\r\n");
      // The final true flushes the writer before the fragment is included, so this page's output
      // so far cannot be cleared later.
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRDefinitions_inc.jsp"), out, true);
      out.write("\r\n\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
// Covers everything from the opening HTML tag through the closing one. On an Exception, the markup
// already written stays in place and the error message is appended after it.
try{
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      out.print(conduit.string("BAndR.eMBoxAuthenticate.Title"));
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
      // This fragment's output lands inside a SCRIPT element wrapped in HTML comment markers, so
      // it must produce JavaScript rather than markup.
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndREMBoxAuthenticate_js.jsp"), out, true);
      out.write("\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
      out.print(conduit.string("BAndR.Common.BackgroundColor"));
      out.write("\"\r\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\r\n\t\t");
      out.write("<FORM\r\n\t\t\t\tname=\"BAndR_MainForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"");
      out.print(conduit.var("BAndR.ActionURL"));
      // onSubmit returns false, which stops the browser from submitting the form on its own. A
      // post to the action URL has to be started by script.
      out.write("\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRHiddenVariables_inc.jsp"), out, true);
      out.write("\r\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"BAndR_Hidden_iManagerServer\" value=\"");
      // The variable goes through JSPConduit.toTag before it is placed inside the quoted value
      // attribute.
      out.print(JSPConduit.toTag(conduit.var( "BAndR_Hidden_iManagerServer" ) ));
      out.write("\" />\r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRErrorDisplay_inc.jsp"), out, true);
      out.write("\r\n\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t");
      out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t");
      out.print(conduit.string("BAndR.eMBoxAuthenticate.Header"));
      out.write("\r\n\t\t\t\t");
      out.write("</DIV>\r\n\t\t\t");
      out.write("</SPAN>\r\n\t\t\t\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<BR />\r\n\t\t\t");
      out.write("<TABLE>\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<TD>\r\n\t\t\t\t\t\t");
      out.write("<SPAN class=\"mediumtext\">");
      out.write("<NOBR>\r\n\t\t\t\t\t\t\t");
      out.print(conduit.string("BAndR.eMBoxAuthenticate.UserName"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</NOBR>");
      out.write("</SPAN>\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD>&nbsp;&nbsp;");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD>");
      // The names AuthenticationUserName, AuthenticationPassword and AuthenticationContext become
      // the request parameter names when the form is posted.
      out.write("<INPUT\r\n\t\t\t\t\t\t\ttype=text\r\n\t\t\t\t\t\t\tname=\"AuthenticationUserName\"\r\n\t\t\t\t\t\t\tsize=\"40\"/>");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\r\n\t\t\t\t\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<TD>\r\n\t\t\t\t\t\t");
      out.write("<SPAN class=\"mediumtext\">");
      out.write("<NOBR>\r\n\t\t\t\t\t\t\t");
      out.print(conduit.string("BAndR.eMBoxAuthenticate.Password"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</NOBR>");
      out.write("</SPAN>\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD>");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD>");
      out.write("<INPUT\r\n\t\t\t\t\t\t\ttype=password\r\n\t\t\t\t\t\t\tname=\"AuthenticationPassword\"\r\n\t\t\t\t\t\t\tsize=\"40\"/>");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\r\n\t\t\t\t\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<TD>\r\n\t\t\t\t\t\t");
      out.write("<SPAN class=\"mediumtext\">");
      out.write("<NOBR>\r\n\t\t\t\t\t\t\t");
      out.print(conduit.string("BAndR.eMBoxAuthenticate.Context"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</NOBR>");
      out.write("</SPAN>\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD>");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD>");
      out.write("<INPUT\r\n\t\t\t\t\t\t\ttype=text\r\n\t\t\t\t\t\t\tname=\"AuthenticationContext\"\r\n\t\t\t\t\t\t\tsize=\"40\"/>");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t");
      out.write("</TABLE>\r\n\t\t\t\r\n\r\n\t\t\t");
// Only the exact string "true" hides the footer. A null or any other value, such as "TRUE", still
// shows it.
if( !"true".equals( conduit.var( "User.disconnected" ) ) ){ // don't display this in the disconnected state
      out.write(" \r\n\t\t\t\t");
      out.write("<BR />\r\n\t\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t\t");
      out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t\t");
      out.print(conduit.string("BAndR.eMBoxAuthenticate.Footer"));
      out.write("\r\n\t\t\t\t\t");
      out.write("</DIV>\r\n\t\t\t\t");
      out.write("</SPAN>\r\n\t\t\t");
}
      out.write(" \r\n\t\t\t");
      // The dump fragment is included last but still inside the FORM element.
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRDumpall_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      out.write("</FORM>\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");
}catch(Exception e){
e.printStackTrace();
out.write("Exception occured processing JSP page");
}
      // These trailing writes run after the inner try whether the markup succeeded or failed.
      out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
      out.write(" \r\n");
    } catch (Throwable t) {
      // A buffer size of zero means the writer is unbuffered, so there is nothing to clear.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // With no error page configured, the page context handles the Throwable itself.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases the page context on every path once the factory has been obtained, including
      // after an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
