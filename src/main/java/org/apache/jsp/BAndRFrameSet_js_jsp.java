/*
 * Writes JavaScript, not markup, for the BAndR frame set page, and is meant to be included inside
 * a SCRIPT element. The script counts calls to frameLoaded. On the fourth call it points the main
 * BAndR form at the BAndR.ContentURL value and submits it. processOnComplete either closes the
 * window when the parent has no usable Content frame, or copies the onComplete value into the
 * return form and submits it. Conduit values are escaped with toScript before they are placed in
 * string literals.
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

import org.apache.jasper.runtime.HttpJspBase;

public class BAndRFrameSet_js_jsp extends HttpJspBase {

    static private java.util.Vector	_jspx_includes;

    public java.util.List getIncludes() {
	return _jspx_includes;
    }


    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {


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
	    pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;

      out.write("\r\n");
      
	JSPConduit conduit = JSPConduit.getJSPConduit(request);
	// ==============================================================
	//
	//	This file implements the Javascript for	the
	//	BAndR Frame Set page.
	//
	// ==============================================================
	
      out.write(" \r\n");
      // Declares a page-global flag that is set to true whenever this script is rendered.
      out.write("var bBAndR_iManagerAuthenticated = true;\r\n\r\n");
      out.write(" \r\n");
      // Shared counter that frameLoaded increments; it starts at zero on each load of the page.
      out.write("var\tiFrameLoadCount = 0;\r\n\r\n\r\n\r\n");
      out.write(" \r\n");
      out.write("function frameLoaded(\r\n\tsName)\t");
      out.write(" \r\n");
      out.write("{\r\n\t");
      out.write(" \r\n");
      // The submit fires only when the count equals exactly 4. initBAndRFrameSet supplies one
      // call, so three more must arrive, and a fifth call does nothing because the test is
      // equality.
      out.write("\tiFrameLoadCount += 1;\r\n\tif (4 == iFrameLoadCount)\r\n\t{\r\n\t\t");
      out.write(" \r\n");
      // getMainBAndRForm and submitMain are called as page-level functions; the with block makes
      // action refer to that form's action property.
      out.write("\t\twith (getMainBAndRForm())\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n");
      out.write("\t\t\taction = \"");
      // BAndR.ContentURL is escaped with toScript because it is placed inside a double-quoted
      // JavaScript string literal.
      out.print(JSPConduit.toScript(conduit.var("BAndR.ContentURL")));
      out.write("\";\r\n\t\t\tsubmitMain();\r\n\t\t} ");
      out.write(" \r\n");
      out.write("\t} ");
      out.write(" \r\n");
      out.write("} ");
      out.write(" \r\n");
      out.write("function initBAndRFrameSet()\r\n{\r\n\t");
      out.write(" \r\n");
      // Called from the FRAMESET onLoad, so the frame set itself counts as one of the four loads;
      // frameLoaded ignores the name argument.
      out.write("\tframeLoaded( \"BAndR_FrameSet\" );\r\n} ");
      out.write(" \r\n");
      out.write("function processOnComplete()\r\n{\r\n\t");
      out.write(" \r\n");
      // When parent or parent.Content is null or undefined, the window is closed and the function
      // returns before the return form is touched.
      out.write("\tif ((null == parent)         ||\r\n\t\t(null == parent.Content) ||\r\n\t\t(!(isDefined( parent.Content ))))\r\n\t{\r\n\t\t");
      out.write(" \r\n");
      out.write("\t\twindow.close();\r\n\t\treturn;\r\n\t} ");
      out.write(" \r\n");
      out.write("\twith (getReturnBAndRForm())\r\n\t{\r\n\t\tonComplete.value = \"");
      // The onComplete value is escaped with toScript for the same reason as the content URL,
      // because it also lands inside a double-quoted script string.
      out.print(JSPConduit.toScript(conduit.var("onComplete")));
      out.write("\";\r\n\t\tsubmit();\r\n\t} ");
      out.write(" \r\n");
      out.write("} ");
      out.write(" \r\n");
    } catch( Throwable t ) {
	// Clears unflushed output and delegates the throwable to the page context; the finally block
	// releases the context in every case.
	out = _jspx_out;
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
}
}
