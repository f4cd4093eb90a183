/*
 * Renders an HTML fragment: a link around an image that opens the object selector task in a
 * centred popup when clicked. The URL carries the OS.TypeFilter, OS.Control, OS.CallBack and
 * User.context conduit variables, encoded in the response's ISO-8859-1 charset. The image source
 * and the localised label come from the same conduit. The service method gets a page context,
 * writes through its buffered writer, and on any throwable clears the buffer and passes the
 * throwable to the context. The context is released in the finally block.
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
 * Included beside a field that a directory object fills: an image link that opens the host's
 * object selector for the OS.TypeFilter, OS.Control and OS.CallBack the including page set.
 */
public class BAndROS_inc_jsp extends HttpJspBase {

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
	    // The context joins the session and uses an 8192-character buffer that flushes on its own;
	    // every write below goes through the writer it supplies.
	    pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;

      out.write("\r\n");
      
	JSPConduit conduit = JSPConduit.getJSPConduit(request);
	// The object selector opens in a centred window, and only when simpleIsOSAllowed agrees; the
	// OS.* variables that the including page set tell it what to list and where the choice goes.
	String osURL = "webacc?taskId=dev.ObjectSelector"
		+ "&OS.TypeFilter=" + java.net.URLEncoder.encode( conduit.var( "OS.TypeFilter" ), "ISO-8859-1" )
		+ "&OS.Control="    + java.net.URLEncoder.encode( conduit.var( "OS.Control" ), "ISO-8859-1" )
		+ "&OS.CallBack="   + java.net.URLEncoder.encode( conduit.var( "OS.CallBack" ), "ISO-8859-1" )
		+ "&User.context="  + java.net.URLEncoder.encode( conduit.var( "User.context" ), "ISO-8859-1" );
      // The handler ends with return(false), so the "#" href never navigates and only the popup
      // opens; centeredWindowInfo supplies the size 500 by 400 and the position.
      out.write("<A href=\"#\" onClick=\"var oWI = centeredWindowInfo( 500, 400 ); if (simpleIsOSAllowed()) window.open( '");
      out.print( osURL );
      out.write("', 'BAndR_ObjectSelector', 'scrollbars=yes,resizable=yes,width=' + oWI.cx + ',height=' + oWI.cy + ',left=' + oWI.x + ',top=' + oWI.y ); return( false );\">");
      out.write("<IMG\r\n\t\t\tborder=\"0\"\r\n\t\t\tsrc=\"");
      out.print( conduit.getModulesUrl() );
      out.write("/BAndR/images/BAndROS.gif\"\r\n\t\t\ttitle=\"");
      // The title and the alt text carry the same localised string, escaped by toHTML because it
      // sits inside a double-quoted attribute.
      out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.SelectFromOS" ) ) );
      out.write("\"\r\n\t\t\talt=\"");
      out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.SelectFromOS" ) ) );
      out.write("\"/>");
      out.write("</A>\r\n");
    } catch( Throwable t ) {
	out = _jspx_out;
	// Clearing drops any part of the fragment still in the buffer, so a failure does not leave a
	// half-written link before the page context handles the throwable.
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
}
}
