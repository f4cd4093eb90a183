/*
 * Writes JavaScript source text that defines three browser functions. setFocusAndInitializeForm
 * fills a caption map with a localized title, server and port labels and values, and two icon
 * URLs, and passes it to the parent window's banner frame. It then tells the navigation frame to
 * disable Finish, Back and Next while keeping Close enabled. showHelp has an empty body, and
 * validateForm_PerPanel returns true. All text comes from the request's JSPConduit, and every
 * value placed inside a script string literal goes through JSPConduit.toScript first.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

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

public class ConfigResults_js_jsp extends org.apache.jasper.runtime.HttpJspBase {
  static private Vector _jspx_includes;
  /**
   * Returns the static vector itself, which every instance of this page shares.
   */
  public List getIncludes() {
    return _jspx_includes;
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory __jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      __jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments mean no error page URL, a session is required, the buffer is 8192 bytes, and
      // autoflush is on. The page context obtained here must be released in the finally block.
      pageContext = __jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");

// The conduit is looked up from the request, so every lookup below reads this request's strings
// and variables.
JSPConduit conduit = JSPConduit.getJSPConduit(request);

      out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\tvar\taCaptionData;\r\n\t\tvar\toNavData;\r\n\t\t\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\taCaptionData = new Array();\t\t\r\n\t\taCaptionData[\"BAndR_Banner_Text\"]     = \"");
      // toScript is applied because the value lands between double quotes in a JavaScript
      // assignment.
      out.print( JSPConduit.toScript(conduit.string("BAndR.BackupConfig.Title")) );
      out.write("\";\r\n\t ");
      out.write(" \r\n\t\taCaptionData[\"BAndR_Header_Size\"]     = 2;\r\n\t\taCaptionData[\"BAndR_Header_Icon_0\"]   = \"");
      // The icon URL is joined partly on the server and partly in the browser. A modules URL of
      // "/m" produces the script expression "/m/BAndR/images" + "/BAndRNCPServer.gif".
      out.print( conduit.getModulesUrl() );
      out.write("/BAndR/images");
      out.write("\" + \"/BAndRNCPServer.gif\";\r\n\t\taCaptionData[\"BAndR_Header_Item_0\"]   = \"");
      out.print( JSPConduit.toScript(conduit.var("BAndR_Hidden_Server")) );
      out.write("\";\r\n\t\taCaptionData[\"BAndR_Header_Type_0\"]   = \"");
      out.print( JSPConduit.toScript(conduit.string("BAndR.Common.Server")) );
      out.write("\";\r\n\t\taCaptionData[\"BAndR_Header_Icon_1\"]   = \"");
      out.print( conduit.getModulesUrl() );
      out.write("/BAndR/images");
      out.write("\" + \"/BAndRPort.gif\";\r\n\t\taCaptionData[\"BAndR_Header_Item_1\"]   = \"");
      out.print( JSPConduit.toScript(conduit.var("BAndR_Hidden_Port")) );
      out.write("\";\r\n\t\taCaptionData[\"BAndR_Header_Type_1\"]   = \"");
      out.print( JSPConduit.toScript(conduit.string("BAndR.Common.Port")) );
      // The script assumes the parent window has a BAndR_BannerFrame with updateCaption. If that
      // frame is absent, the onLoad handler fails in the browser.
      out.write("\";\r\n\t\tparent.window.BAndR_BannerFrame.updateCaption( aCaptionData );\r\n\t\t\r\n\t\t");
      // Only Close stays enabled, so on this panel the user cannot move back, forward or finish.
      out.write(" \r\n\t\toNavData               = new Object();\r\n\t\toNavData.disableFinish = true;\r\n\t\toNavData.disableClose = false;\r\n\t\toNavData.disableBack = true;\r\n\t\toNavData.disableNext   = true;\r\n\t\tparent.window.BAndR_NavigationFrame.updateNavigation( oNavData );\r\n\t}\r\n\r\n} ");
      out.write(" \r\n\r\nfunction showHelp()\r\n{\r\n\t");
      // The with block adds nothing to the result, because validation always succeeds on this
      // panel.
      out.write(" \r\n}\r\n\r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\treturn( true );\t\t\t\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\n");
    } catch (Throwable t) {
      // Partial output is cleared before handlePageException runs, so the buffered text is not
      // sent ahead of the error handling.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure, so the page context is always returned to the factory.
      if (__jspxFactory != null) __jspxFactory.releasePageContext(pageContext);
    }
  }

}
