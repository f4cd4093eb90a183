/*
 * Builds the BAndR frame set page. It records the panel ID in the conduit and includes shared
 * definitions, then writes an HTML document. The head pulls in common content, styles and scripts,
 * plus the frame set script, and the body is a three-row frameset. The banner, content and
 * navigation frames take their URLs from conduit variables. The content frame starts at
 * BAndR.EmptyURL, and the navigation frame's URL carries a flag that disables finishing. The
 * included script's onLoad handling later submits the main form to BAndR.ContentURL.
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

public class BAndRFrameSet_jsp extends HttpJspBase {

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

	// Set before the definitions include so that it and the later includes can read the panel ID
	// from the same conduit.
	conduit.set( "BAndR.PanelID",	"BAndR.BAndRFrameSet" );

      out.write("\r\n");
      // Each include passes flush true, so buffered output is sent before the included page runs;
      // after this point the outer catch can no longer clear what was already written.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath ( "BAndR/BAndRDefinitions_inc.jsp" ), out, true);
      out.write("\r\n\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
   // The inner try catches ordinary exceptions, prints the stack trace and appends a message to
   // whatever was already written, leaving a partial page; Errors and other Throwables still reach
   // the outer handler.
   try { 
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      out.print(conduit.string("BAndR.FrameSet.Title"));
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath ( "BAndR/BAndRCommonContent_inc.jsp" ), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath ( "BAndR/BAndRCommonStyles_inc.jsp" ), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath ( "BAndR/BAndRCommonScripts_inc.jsp" ), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\t\t");
      out.write(" \r\n");
      out.write("\t\t\t\t");
      // The frame set script sits inside an HTML comment within the SCRIPT element; it defines
      // initBAndRFrameSet, which the FRAMESET onLoad below calls.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath ( "BAndR/BAndRFrameSet_js.jsp" ), out, true);
      out.write("\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write(" \r\n\t");
      // The rows give 130 pixels to the banner, the remainder to content and 60 pixels to
      // navigation, matching the three FRAME elements in order.
      out.write("<FRAMESET\r\n\t\t\tname=\"BAndRFrameSet\"\r\n\t\t\trows=\"130px,*,60px\"\r\n\t\t\tframespacing=\"0\"\r\n\t\t\tframeborder=\"no\"\r\n\t\t\tonLoad=\"initBAndRFrameSet()\">\r\n\r\n\t\t");
      out.write(" \r\n");
      out.write("\t\t");
      out.write("<FRAME\r\n\t\t\t\tname=\"BAndR_BannerFrame\"\r\n\t\t\t\tscrolling=no\r\n\t\t\t\tsrc=\"");
      out.print(conduit.var("BAndR.BannerURL"));
      out.write("\"/>\r\n\r\n\t\t");
      out.write(" \r\n");
      out.write("\t\t");
      out.write("<FRAME\r\n\t\t\t\tname=\"BAndR_ContentFrame\"\r\n\t\t\t\t");
      // Only the exact string "true" adds scrolling=auto; otherwise the attribute is omitted and
      // the browser default applies.
      if ("true".equals(conduit.var("BAndR.BrowserIsNetscape")))
	{
      out.write("\r\n\t\t\t\t\tscrolling=auto\r\n\t\t\t\t");
	} 
      out.write("\r\n\t\t\t\tsrc=\"");
      out.print(conduit.var("BAndR.EmptyURL"));
      out.write("\"/>\r\n\r\n\t\t\t\t\r\n\t\t");
      // Joins the flag with '&', which expects BAndR.NavURL to already carry a query string; for
      // example, a NavURL ending in ?page=nav becomes ?page=nav&BAndR.FinishDisabled=true.
      conduit.set("navURL", conduit.plus(conduit.var("BAndR.NavURL"), "&BAndR.FinishDisabled=true") );
      out.write("\r\n\t\t");
      out.write("<FRAME\r\n\t\t\t\tname=\"BAndR_NavigationFrame\"\r\n\t\t\t\tscrolling=no\r\n\t\t\t\tsrc=\"");
      out.print(conduit.var("navURL"));
      out.write("\"/>\r\n\t");
      out.write("</FRAMESET>\r\n");
      out.write("</HTML> ");
  } catch ( Exception e ) { e.printStackTrace();
      out.write("Exception occured processing JSP page");
  } 
      out.write("\r\n");
    } catch( Throwable t ) {
	// Clears any output still in the buffer, though included pages may already have flushed
	// earlier parts, then passes the throwable to the page context's error handling.
	out = _jspx_out;
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
}
}
