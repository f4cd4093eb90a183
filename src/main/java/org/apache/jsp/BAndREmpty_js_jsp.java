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
 * Emits the JavaScript for the empty panel. It is included inside a SCRIPT block of
 * BAndREmpty_jsp.
 */
public class BAndREmpty_js_jsp extends HttpJspBase {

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
      out.write(" \r\nfunction initializeEmptyPanel()\r\n{\r\n\t");
      // The empty panel is the content frame's first page: it tells the frame set that the content
      // frame has loaded, which is one of the four calls frameLoaded waits for.
      out.write(" \r\n\tinitializePanel_Common();\r\n\tparent.window.frameLoaded( \"BAndR_ContentFrame\" );\r\n} ");
      out.write(" \r\n");
    } catch( Throwable t ) {
	out = _jspx_out;
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
}
}
