/*
 * When the BAndR.Dumpall conduit variable equals true, writes an HTML table with one row per
 * request parameter, holding its name and first value, each passed through JSPConduit.toHTML.
 * Otherwise it writes only a line break.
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
 * Included at the end of each panel's main form: when BAndR.Dumpall is "true", a table of every
 * request parameter and its value; otherwise nothing.
 */
public class BAndRDumpall_inc_jsp extends HttpJspBase {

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
      
	// The conduit supplies only the switch, and the table reads the request directly. Calling
	// equals on the literal makes an unset switch, which is null, simply false.
	JSPConduit conduit = JSPConduit.getJSPConduit(request);
	// The dump is written only when it was asked for; every posted value is escaped.
	if ( "true".equals( conduit.var( "BAndR.Dumpall" ) ) )
	{
      out.write("<TABLE border=1 cellpadding=2 cellspacing=0 class=\"mediumtext\">\r\n\t");
	  // Names come in the container's order, and a name posted twice still gets a single row.
	  java.util.Enumeration names = request.getParameterNames();
	  while ( names.hasMoreElements() )
	  {
		String name = (String) names.nextElement();
      out.write("<TR>");
      out.write("<TD>");
      out.print(JSPConduit.toHTML(name));
      out.write("</TD>");
      out.write("<TD>");
      out.print(JSPConduit.toHTML(request.getParameter(name)));
      out.write("</TD>");
      out.write("</TR>\r\n\t");
	  }
      out.write("</TABLE>\r\n");
	}
    } catch( Throwable t ) {
	// On failure a partly written table is cleared from the buffer before handlePageException
	// runs.
	out = _jspx_out;
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
	// The page context is released in finally.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
}
}
