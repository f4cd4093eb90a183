/*
 * Emits JavaScript text rather than HTML, defining simpleIsOSAllowed and simpleReturnFromOS. The
 * conduit's "DeviceType" variable decides at render time what goes into each function body. When
 * it equals "default", simpleIsOSAllowed fills a caption array, passes it to the banner frame's
 * updateCaption and calls the navigation frame's showDisabledButtons, and simpleReturnFromOS calls
 * returnFromOS. For any other device type, simpleIsOSAllowed only returns true and
 * simpleReturnFromOS does nothing.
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

public class BAndRSimpleOSScript_js_jsp extends HttpJspBase {

   private static Vector _jspx_includes;

   public List getIncludes() {
      return _jspx_includes;
   }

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
out.write("\r\nfunction simpleIsOSAllowed()\r\n{\r\n\t");

// The comparison is exact and case-sensitive; for example, "Default" gets the empty body.
if( conduit.var( "DeviceType" ).equals( "default" ) )
{
// Builds a one-row header: BAndR_Header_Size is 1 and only the _0 keys are set, while the banner
// text is copied from the banner frame's own aBAndR_BannerData.
out.write("\r\n\t\tvar\taCaptionData;\r\n\t\taCaptionData = new Array();\r\n\t\taCaptionData[\"BAndR_Banner_Text\"]   = parent.window.BAndR_BannerFrame.aBAndR_BannerData[\"BAndR_Banner_Text\"];\r\n\t\taCaptionData[\"BAndR_Header_Size\"]   = 1;\r\n\t\taCaptionData[\"BAndR_Header_Big_0\"]  = true;\r\n\t\taCaptionData[\"BAndR_Header_Bold_0\"] = true;\r\n\t\taCaptionData[\"BAndR_Header_Icon_0\"] = \"");
out.print(conduit.getModulesUrl());
out.write("/BAndR/images/BAndROS.gif\";\r\n\t\taCaptionData[\"BAndR_Header_Item_0\"] = \"");
// toScript escapes the localized string so it can sit inside the double-quoted JavaScript literal.
out.print(JSPConduit.toScript(conduit.string("BAndR.Common.SelectFromOS")));
out.write("\";\r\n\t\tparent.window.BAndR_BannerFrame.updateCaption( aCaptionData );\r\n\t\tparent.window.BAndR_NavigationFrame.showDisabledButtons();\r\n\t");
}

// The return is written outside the conditional, so simpleIsOSAllowed returns true for every
// device type.
out.write("\r\n\treturn( true );\r\n} ");
out.write("\r\nfunction simpleReturnFromOS()\r\n{\r\n\t");

if( conduit.var( "DeviceType" ).equals( "default" ) )
{
// returnFromOS is not defined here, so it must exist in whatever page this script ends up in.
out.write("\r\n\t\treturnFromOS();\r\n\t");
}

out.write("\r\n} ");
out.write("\r\n");
        
        } catch( Throwable t) {
            // The saved writer is restored, unflushed output is cleared, and the throwable is
            // passed to handlePageException when a page context exists.
            out = _jspx_out;
            if( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            if( pageContext != null )pageContext.handlePageException( t );
        } finally {
            if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
