/*
 * Renders the BAndR navigation panel as an HTML page. It first records this panel's ID on the
 * request's JSPConduit, then pulls in the shared definitions, content, style and script includes,
 * and finally writes a button bar whose links call handleNavigationPB. The conduit supplies every
 * localized string, image URL and request variable the page prints. When "BAndR.Wizard" is defined
 * the bar holds Back, Next, Close and Start buttons; otherwise it holds Ok and Close. A second
 * form carries the task ID and user context and targets the "Content" frame.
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

public class BAndRNavigation_jsp extends HttpJspBase {

   private static Vector _jspx_includes;

   public List getIncludes() {
      return _jspx_includes;
   }

   /**
    * Writes the whole page for one request through the page context's JspWriter, which is buffered
    * at 8192 with autoflush on. Output that is still in the buffer when something fails can be
    * discarded by the outer handler.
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
            // This must run before anything is written, because the response fixes its character
            // encoding once its writer is obtained.
            response.setContentType("text/html;charset=ISO-8859-1");           
          pageContext = _jspxFactory.getPageContext(this, request, response,
          			null, true, 8192, true);
          application = pageContext.getServletContext();
          config = pageContext.getServletConfig();
          session = pageContext.getSession();
          out = pageContext.getOut();
          _jspx_out = out;

out.write("\r\n");
// Every string, path and variable on this page is read from this conduit, which is obtained from
// the current request.
JSPConduit conduit = JSPConduit.getJSPConduit( request );
// This is set before the first include, so the value is already on the conduit when the included
// pages run.
conduit.set( "BAndR.PanelID", "BAndR.BAndRNavigation" );
out.write("\r\n");
// The final true flushes the writer before the included page runs. Everything written up to this
// point is sent and can no longer be cleared by the outer handler.
JspRuntimeLibrary.include(request, response, conduit.getPath( "BAndR/BAndRDefinitions_inc.jsp" ), out, true);
out.write("\r\n");
out.write("\r\n");
out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
// Any Exception raised while writing the document is printed to standard error, and a short
// message is appended after whatever was already written. Only other Throwables, or failures
// outside this block, reach the outer handler.
try {
out.write("<HTML>\r\n\t");
out.write("<HEAD>\r\n\t\t");
out.write("<TITLE>\r\n\t\t\t");
out.print( conduit.string( "BAndR.Navigation.Title" ) );
out.write("\r\n\t\t");
out.write("</TITLE>\r\n");
out.write("\r\n\t\t");
JspRuntimeLibrary.include(request, response, conduit.getPath( "BAndR/BAndRCommonContent_inc.jsp" ), out, true);
out.write("\r\n\t\t");
JspRuntimeLibrary.include(request, response, conduit.getPath( "BAndR/BAndRCommonStyles_inc.jsp" ), out, true);
out.write("\r\n\t\t");
JspRuntimeLibrary.include(request, response, conduit.getPath( "BAndR/BAndRCommonScripts_inc.jsp" ), out, true);
out.write("\r\n");
out.write("\t\t\r\n\t\t");
out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
out.write("<!--\r\n\t\t\t\t");
out.write(" \r\n\t\t\t\t");
// The included output lands inside the SCRIPT element and HTML comment opened above, so it must be
// plain JavaScript.
JspRuntimeLibrary.include(request, response, conduit.getPath( "BAndR/BAndRNavigation_js.jsp" ), out, true);
out.write("\r\n\t\t\t//-->\r\n\t\t");
out.write("</SCRIPT>\r\n");
out.write("\t");
out.write("</HEAD>\r\n");
out.write("\r\n");
out.write("\r\n\t");
out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
out.print(conduit.string("BAndR.Common.BackgroundColor"));
// initializeNavigationPanel is not defined in this page's own text, so one of the included scripts
// has to provide it.
out.write("\"\r\n\t\t\tonLoad=\"initializeNavigationPanel()\">\r\n");
out.write("\t\t");
// onSubmit returns false, so pressing Enter or a submit control never posts this form; any posting
// must be done from script.
out.write("<FORM\r\n\t\t\t\tname=\"BAndR_NavigationForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"");
// The action URL is escaped with toHTML because it sits inside a double-quoted attribute.
out.print( JSPConduit.toHTML( conduit.var( "BAndR.ActionURL" ) ) );
out.write("\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n");
out.write("\t\t\t");
out.write("<INPUT type=hidden name=\"BAndR_Hidden_Dummy\" value=\"\"/>\r\n\t\t\t\r\n\t\t\t");
out.write("<DIV class=\"ruleabove\">\r\n\t\t\t\t");


// In the wizard branch each IMG gets a name equal to the identifier passed to handleNavigationPB
// (for example BAndRPB_Next), so script can find the matching image by that name.
if( conduit.def( "BAndR.Wizard" ) )
{
out.write(" \r\n\t\t\t\t\t");
out.write("<A href=\"javascript:handleNavigationPB( 'BAndRPB_Back' )\">");
// The src is built as modules URL + "/BAndR/images/BAndRBackDis_" + the BAndR.Lang string +
// ".gif". For example, modules URL "/m" and language "en" give
// "/m/BAndR/images/BAndRBackDis_en.gif".
out.write("<IMG\r\n\t\t\t\t\t\tname=\"BAndRPB_Back\"\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
out.print(conduit.getModulesUrl());
out.write("/BAndR/images/BAndRBackDis_");
out.print(conduit.string("BAndR.Lang"));
out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
// title and alt both show the same localized string, escaped for attribute use.
out.print(JSPConduit.toHTML(conduit.string("BAndR.Common.Back")));
out.write("\"\r\n\t\t\t\t\t\talt=\"");
out.print(JSPConduit.toHTML(conduit.string("BAndR.Common.Back")));
out.write("\" />");
out.write("</A>\r\n\r\n\t\t\t\t\t");
out.write("<A href=\"javascript:handleNavigationPB( 'BAndRPB_Next' )\">");
out.write("<IMG\r\n\t\t\t\t\t\tname=\"BAndRPB_Next\"\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
out.print(conduit.getModulesUrl());
out.write("/BAndR/images/BAndRNextDis_");
out.print(conduit.string("BAndR.Lang"));
out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
out.print(JSPConduit.toHTML(conduit.string("BAndR.Common.Next")));
out.write("\"\r\n\t\t\t\t\t\talt=\"");
out.print(JSPConduit.toHTML(conduit.string("BAndR.Common.Next")));
out.write("\" />");
out.write("</A>\r\n\r\n\t\t\t\t\t");
out.write("<A href=\"javascript:handleNavigationPB( 'BAndRPB_Close' )\">");
out.write("<IMG\r\n\t\t\t\t\t\tname=\"BAndRPB_Close\"\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
out.print(conduit.getModulesUrl());
out.write("/BAndR/images/BAndRCloseDis_");
out.print(conduit.string("BAndR.Lang"));
out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
out.print(JSPConduit.toHTML(conduit.string("BAndR.Common.Close")));
out.write("\"\r\n\t\t\t\t\t\talt=\"");
out.print(JSPConduit.toHTML(conduit.string("BAndR.Common.Close")));
out.write("\" />");
out.write("</A>\r\n\r\n\t\t\t\t\t");
out.write("<A href=\"javascript:handleNavigationPB( 'BAndRPB_Start' )\">");
out.write("<IMG\r\n\t\t\t\t\t\tname=\"BAndRPB_Start\"\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
out.print(conduit.getModulesUrl());
out.write("/BAndR/images/BAndRStartDis_");
out.print(conduit.string("BAndR.Lang"));
out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
out.print(JSPConduit.toHTML(conduit.string("BAndR.Common.Start")));
out.write("\"\r\n\t\t\t\t\t\talt=\"");
out.print(JSPConduit.toHTML(conduit.string("BAndR.Common.Start")));
out.write("\" />");
out.write("</A>\r\n\t\t\t\t\t\r\n\t\t\t\t");
}
else
{
// The images in this branch have no name attribute, so script cannot look them up by name as it
// can in the wizard branch.
out.write(" \r\n\t\t\t\t\t");
out.write("<A href=\"javascript:handleNavigationPB( 'BAndRPB_Ok' )\">");
out.write("<IMG\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
out.print(conduit.getModulesUrl());
out.write("/BAndR/images/BAndROk_");
out.print(conduit.string("BAndR.Lang"));
out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
out.print(JSPConduit.toHTML(conduit.string("BAndR.Common.Ok")));
out.write("\"\r\n\t\t\t\t\t\talt=\"");
out.print(JSPConduit.toHTML(conduit.string("BAndR.Common.Ok")));
out.write("\"/>");
out.write("</A>\r\n\t\t\t\t\t");
out.write("<A href=\"javascript:handleNavigationPB( 'BAndRPB_Close' )\">");
out.write("<IMG\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
out.print(conduit.getModulesUrl());
out.write("/BAndR/images/BAndRClose_");
out.print(conduit.string("BAndR.Lang"));
out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
out.print(JSPConduit.toHTML(conduit.string("BAndR.Common.Close")));
out.write("\"\r\n\t\t\t\t\t\talt=\"");
out.print(JSPConduit.toHTML(conduit.string("BAndR.Common.Close")));
out.write("\"/>");
out.write("</A>\r\n\t\t\t\t");
}

out.write("\r\n\t\t\t");
out.write("</DIV>\r\n");
out.write("\t\t");
out.write("</FORM>\r\n");
out.write("\t\t\r\n");
out.write("\t\t\r\n");
out.write("\t\t");
out.write(" \r\n");
out.write("\t\t");
// This form posts to "webacc" in the frame named "Content". Like the first form, it blocks normal
// submission.
out.write("<FORM\r\n\t\t\t\tname=\"BAndR_ReturnForm\"\r\n\t\t\t\ttarget=\"Content\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"webacc\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n");
out.write("\t\t\t");
// onComplete and taskComplete are fixed values; only taskId and User.context vary per request.
out.write("<INPUT type=\"hidden\" name=\"onComplete\"   value=\"home\"               />\r\n");
out.write("\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"taskComplete\" value=\"true\"               />\r\n");
out.write("\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"taskId\"       value=\"");
// The task ID and user context are copied from conduit variables and escaped, so the form carries
// them back as the page received them.
out.print(JSPConduit.toHTML( conduit.var( "taskId" ) ) );
out.write("\" />\r\n");
out.write("\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"User.context\" value=\"");
out.print(JSPConduit.toHTML( conduit.var( "User.context" ) ) );
out.write("\" />\r\n");
out.write("\t\t");
out.write("</FORM>\r\n");
out.write("\t");
out.write("</BODY>\r\n");
out.write("</HTML> ");
} catch( Exception e ) {
e.printStackTrace();
out.write("Exception occured processing JSP page");
}
// This trailing whitespace is written whether or not the inner block failed.
out.write("\r\n\r\n\r\n\r\n");
out.write("\t\t\t\t\t\t   ");
out.write(" \r\n");
        
        } catch( Throwable t) {
            // The writer saved before page output is restored and any still-buffered output is
            // dropped before handlePageException takes the throwable. If getPageContext itself
            // failed, pageContext is null and nothing further is done with the throwable.
            out = _jspx_out;
            // A writer with a zero buffer size has nothing to clear.
            if( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            if( pageContext != null )pageContext.handlePageException( t );
        } finally {
            // The page context is returned to the factory on every path, including after
            // handlePageException.
            if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
