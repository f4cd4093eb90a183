/*
 * Writes a SCRIPT element whose body is the output of three other pages, BAndRUtil_js, DivUtils_js
 * and BAndRSimpleOSScript_js, included in that order through the same writer. Each path is
 * resolved by conduit.getPath before its include runs.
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

/**
 * Included in the HEAD of every BAndR page: one SCRIPT element holding the shared scripts
 * BAndRUtil_js, DivUtils_js and BAndRSimpleOSScript_js.
 */
public class BAndRCommonScripts_inc_jsp extends HttpJspBase {

    /**
     * Nothing here assigns this field, so getIncludes returns null.
     */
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
      
	// The conduit is needed only to resolve the three include paths.
	JSPConduit conduit = JSPConduit.getJSPConduit(request);
      out.write(" \r\n");
      // One SCRIPT element holds the shared script libraries, so the onLoad and onKeyDown handlers
      // of every panel find their functions.
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t");
      // The <!-- opener and the //--> closer wrap the included text; the closer starts with // so
      // the script reads it as a comment line.
      out.write("<!--\r\n");
      // The true argument flushes this page's buffer before the include, so the SCRIPT tag and the
      // opener are already in the response ahead of the included text.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath ( "BAndR/BAndRUtil_js.jsp" ), out, true);
      out.write("\r\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath ( "BAndR/DivUtils_js.jsp" ), out, true);
      out.write("\r\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath ( "BAndR/BAndRSimpleOSScript_js.jsp" ), out, true);
      out.write("\r\n\t//-->\r\n");
      // The element is closed only after the third include returns; if any include throws, control
      // goes to the catch instead.
      out.write("</SCRIPT>\r\n");
    } catch( Throwable t ) {
	out = _jspx_out;
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
	// Release runs in finally, after success or failure.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
}
}
