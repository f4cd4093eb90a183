/*
 * Renders a minimal panel: the title, the common content, style and script fragments, its own
 * script fragment, and a form holding only hidden variables. On load it calls
 * initializeEmptyPanel. BAndR.PanelID is set before the definitions include, so fragments that
 * read it through this request's conduit see BAndR.BAndREmpty. An Exception in the markup becomes
 * a plain message appended to the partial page. Any Throwable that escapes clears the buffered
 * output and goes to the page context. The page context is released in finally.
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

public class BAndREmpty_jsp extends org.apache.jasper.runtime.HttpJspBase {


	private static java.util.Vector _jspx_includes;

	public java.util.List getIncludes() {
		return _jspx_includes;
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
				throws java.io.IOException, ServletException {

		JspFactory       _jspxFactory = null;
		PageContext      pageContext  = null;
		HttpSession      session      = null;
		ServletContext   application  = null;
		ServletConfig    config       = null;
		JspWriter        out          = null;
		Object           page         = this;
		JspWriter        _jspx_out    = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// The page uses no error page, requires a session, and writes through an 8192-byte
			// autoflushing buffer, so only output not yet flushed can be cleared on failure.
			pageContext = _jspxFactory.getPageContext(this, request, response,
						null, true, 8192, true);
			application = pageContext.getServletContext();
			config      = pageContext.getServletConfig();
			session     = pageContext.getSession();
			out         = pageContext.getOut();
			_jspx_out   = out;

      out.write("\r\n");

		JSPConduit conduit;
		conduit = JSPConduit.getJSPConduit(request);
		conduit.set("BAndR.PanelID", "BAndR.BAndREmpty");

      out.write("\r\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRDefinitions_inc.jsp"), out, true);
      out.write("\r\n\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");

try {

      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      out.print( conduit.string("BAndR.Empty.Title") );
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonContent_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonStyles_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonScripts_inc.jsp"), out, true);
      out.write("\r\n\t\t\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\t\t");
      // This page's own script fragment is placed inside the SCRIPT comment markers, so its output
      // forms the whole script block.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndREmpty_js.jsp"), out, true);
      out.write("\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
      out.print( conduit.string("BAndR.Common.BackgroundColor") );
      out.write("\"\r\n\t\t\tonLoad=\"initializeEmptyPanel()\">\r\n\t\t");
      // The action is empty and onSubmit returns false, so the form never submits by itself and
      // serves only to carry the hidden variables.
      out.write("<FORM\r\n\t\t\t\tname=\"BAndR_MainForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRHiddenVariables_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      out.write("</FORM>\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");
 } catch (Exception e) { 
// The stack trace goes to standard error, and the message is appended after any markup already
// written.
e.printStackTrace();
      out.write("Exception occured processing JSP page");
 } 
      out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
      out.write(" \r\n");

		} catch (Throwable t) {
			// Restoring out from _jspx_out ensures the buffer cleared is the one the page context
			// returned. Clearing is skipped for a null or unbuffered writer.
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
			return;
		} finally {
			// This runs after both normal completion and the early return in the catch, so the
			// page context is always released once a factory exists.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
