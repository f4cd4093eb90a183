/*
 * Renders the BAndR RPC page. It reads the request's JSPConduit, runs the shared definitions,
 * content, style and script includes plus the RPC script include, and writes an HTML shell whose
 * body calls processRPCResult on load. Unlike the navigation page, it sets no panel ID on the
 * conduit, and its body holds only an empty form. Anything the page does beyond showing its title
 * therefore comes from the included scripts.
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

public class BAndRRPC_jsp extends HttpJspBase {

   private static Vector _jspx_includes;

   public List getIncludes() {
      return _jspx_includes;
   }

   /**
    * Output goes through the page context's writer, buffered at 8192 with autoflush on, so
    * anything not yet flushed can be cleared on failure.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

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
            // This must precede any output, since the response fixes its encoding once its writer
            // is obtained.
            response.setContentType("text/html;charset=ISO-8859-1");           
          pageContext = _jspxFactory.getPageContext(this, request, response,
          			null, true, 8192, true);
          application = pageContext.getServletContext();
          config = pageContext.getServletConfig();
          session = pageContext.getSession();
          out = pageContext.getOut();
          _jspx_out = out;

out.write("\r\n");
JSPConduit conduit = JSPConduit.getJSPConduit( request );
out.write(" \r\n");
// The true argument flushes the writer first, so output written before this point is sent and
// cannot be cleared later.
JspRuntimeLibrary.include(request, response, conduit.getPath( "BAndR/BAndRDefinitions_inc.jsp" ), out, true);
out.write("\r\n");
out.write("\r\n");
out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
// Exceptions inside this block are printed and replaced by a short message after any partial
// output; other Throwables go to the outer handler.
try {
out.write("<HTML>\r\n\t");
out.write("<HEAD>\r\n\t\t");
out.write("<TITLE>\r\n\t\t\t");
out.print( conduit.string( "BAndR.RPC.RPCTitle" ) );
out.write("\r\n\t\t");
out.write("</TITLE>\r\n");
out.write("\r\n\t\t");
JspRuntimeLibrary.include(request, response, conduit.getPath( "BAndR/BAndRCommonContent_inc.jsp" ), out, true);
out.write("\r\n\t\t");
JspRuntimeLibrary.include(request, response, conduit.getPath( "BAndR/BAndRCommonStyles_inc.jsp" ), out, true);
out.write("\r\n\t\t");
JspRuntimeLibrary.include(request, response, conduit.getPath( "BAndR/BAndRCommonScripts_inc.jsp" ), out, true);
out.write("\r\n\t\t\r\n\t\t");
out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
out.write("<!--\r\n\t\t\t\t");
// The included output is placed inside the SCRIPT element opened above, so it must be JavaScript
// text.
JspRuntimeLibrary.include(request, response, conduit.getPath( "BAndR/BAndRRPC_js.jsp" ), out, true);
out.write("\r\n\t\t\t//-->\r\n\t\t");
out.write("</SCRIPT>\r\n");
out.write("\t");
out.write("</HEAD>\r\n");
out.write("\r\n");
out.write("\r\n\t");
out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
out.print(conduit.string("BAndR.Common.BackgroundColor"));
// processRPCResult is not defined in this page's text, so it must come from one of the included
// scripts.
out.write("\"\r\n\t\t\tonLoad=\"processRPCResult()\">\r\n");
out.write("\t\t");
// The action is empty and onSubmit returns false, so the form never posts through normal
// submission.
out.write("<FORM\r\n\t\t\t\tname=\"BAndR_RPCForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n");
out.write("\t\t");
out.write("</FORM>\r\n");
out.write("\t");
out.write("</BODY>\r\n");
out.write("</HTML> ");
} catch( Exception e ) {
e.printStackTrace();
out.write("Exception occured processing JSP page");
}
out.write("\r\n\r\n\r\n\r\n");
out.write("\t\t\t\t\t\t   ");
out.write(" \r\n");
        
        } catch( Throwable t) {
            // The saved writer is restored, unflushed output is discarded, and the throwable is
            // handed to handlePageException if a page context exists.
            out = _jspx_out;
            if( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            if( pageContext != null )pageContext.handlePageException( t );
        } finally {
            // The page context is released on every path.
            if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
