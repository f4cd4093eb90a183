/*
 * Writes the client-side script of the restore-file configuration panel: setFocusAndInitializeForm
 * fills and focuses the form and updates the banner and navigation frames, showHelp opens a help
 * page, and validateForm_PerPanel decides what the clicked button does. Conduit values are printed
 * into double-quoted JavaScript string literals after passing through JSPConduit.toScript, while
 * the modules URL is printed as is. Both functions work inside the form returned by
 * getMainBAndRForm: initialization seeds the visible BackupFile and LogFile inputs from the
 * conduit values BAndR_Hidden_BackupFile and BAndR_Hidden_LogFile, and validation copies the
 * inputs back into hidden fields of those names.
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

/*
 * File:		RestoreFileConfig_js.jsp
 *
 * Description:	This JSP page generates the java script which is to be included in 
 *				the dynamic html page.
 *
 */
public class RestoreFileConfig_js_jsp extends HttpJspBase {
  private static Vector _jspx_includes;

  public RestoreFileConfig_js_jsp() {}

  public List getIncludes() { return _jspx_includes; }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {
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
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


out.write("\r\n");

	// Supplies every server-side value printed into the script below.
	JSPConduit	conduit = JSPConduit.getJSPConduit( request );

      out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\tvar\taCaptionData;\r\n\t\tvar\toNavData;\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\tinitializePanel_Common();\r\n\r\n\t\t");
      // The opening quote here and the closing quote in the next write wrap the printed value,
      // giving a statement like BackupFile.value = "...";.
      out.write(" \r\n\t\tBackupFile.value \t= \"");
      out.print( JSPConduit.toScript( conduit.var( "BAndR_Hidden_BackupFile" ) ) );
      out.write("\";\r\n\t\tLogFile.value \t\t= \"");
      out.print( JSPConduit.toScript( conduit.var( "BAndR_Hidden_LogFile" ) ) );
      // Focus is set only after both inputs have been filled.
      out.write("\";\r\n\t\tBackupFile.focus();\r\n\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\taCaptionData = new Array();\t\t\r\n\t\taCaptionData[\"BAndR_Banner_Text\"]     = \"");
      out.print( JSPConduit.toScript( conduit.string( "BAndR.RestoreFileConfig.Title" ) ) );
      // BAndR_Header_Size is 2 because exactly two header entries follow, suffixed _0 and _1; the
      // count and the suffixes go together.
      out.write("\";\r\n\t\taCaptionData[\"BAndR_Banner_ShowHelp\"] = true;\r\n\t\taCaptionData[\"BAndR_Header_Size\"]     = 2;\r\n\t\taCaptionData[\"BAndR_Header_Icon_0\"]   = \"");
      // The image URL is joined in the browser: the printed modules URL, then "/BAndR/images" and
      // the file name, concatenated with + at run time.
      out.print( conduit.getModulesUrl());
      out.write("/BAndR/images\" + \"/BAndRNCPServer.gif\";\r\n\t\taCaptionData[\"BAndR_Header_Item_0\"]   = \"");
      out.print( JSPConduit.toScript( conduit.var( "BAndR_Hidden_Server" ) ) );
      out.write("\";\r\n\t\taCaptionData[\"BAndR_Header_Type_0\"]   = \"");
      out.print( JSPConduit.toScript( conduit.string( "BAndR.Common.Server" ) ) );
      out.write("\";\r\n\t\taCaptionData[\"BAndR_Header_Icon_1\"]   = \"");
      out.print( conduit.getModulesUrl());
      out.write("/BAndR/images\" + \"/BAndRPort.gif\";\r\n\t\taCaptionData[\"BAndR_Header_Item_1\"]   = \"");
      out.print( JSPConduit.toScript( conduit.var( "BAndR_Hidden_Port" ) ) );
      out.write("\";\r\n\t\taCaptionData[\"BAndR_Header_Type_1\"]   = \"");
      out.print( JSPConduit.toScript( conduit.string( "BAndR.Common.Port" ) ) );
      out.write("\";\r\n\t\tparent.window.BAndR_BannerFrame.updateCaption( aCaptionData );\r\n\t\t\r\n\t\t");
      // The navigation frame receives disableFinish = true, which matches the validator returning
      // false when Finish is clicked.
      out.write(" \r\n\t\toNavData               = new Object();\r\n\t\toNavData.disableFinish = true;\r\n\t\tparent.window.BAndR_NavigationFrame.updateNavigation( oNavData );\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\nfunction showHelp()\r\n{\r\n\trunHelp( \"restoreconfig.html\" );\r\n} ");
      out.write(" \r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\tvar\tsPB;\r\n\r\n\t\t");
      // The inputs are copied into the hidden fields before the button is examined, so Back and
      // Close also carry the current paths although they skip the checks below.
      out.write(" \r\n\t\tvar backupFile = BackupFile.value;\r\n\t\tBAndR_Hidden_BackupFile.value = backupFile;\r\n\t\tBAndR_Hidden_LogFile.value = LogFile.value;\r\n\r\n\t\t");
      // Back calls performBack and returns false; Finish returns false; Close returns true
      // unchecked; any other value except Next alerts the unknown-button message and returns
      // false.
      out.write(" \r\n\t\tsPB = getPBClicked();\r\n\t\tif (\"BAndRPB_Back\" == sPB)\r\n\t\t{\r\n\t\t\tperformBack();\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"BAndRPB_Finish\" == sPB)\r\n\t\t{\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"BAndRPB_Close\" == sPB)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\treturn( true );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"BAndRPB_Next\" != sPB)\r\n\t\t{\r\n\t\t\talert( \"");
      out.print( JSPConduit.toScript( conduit.string ( "BAndR.InternalError.UnknownPB" ) ));
      out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
      // Only Next gets here. With BackupFile empty it alerts NoBackupFile and returns false before
      // LogFile is read, so if both are empty only the first message appears; true is returned
      // only when both paths pass hasString.
      out.write(" \r\n\t\tif ( !hasString(backupFile) )\r\n\t\t{\r\n\t\t\talert( \"");
      out.print( JSPConduit.toScript( conduit.string ( "BAndR.Error.NoBackupFile" ) ));
      out.write("\" );\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tvar logFile = LogFile.value;\r\n\t\tif ( !hasString(logFile) )\r\n\t\t{\r\n\t\t\talert( \"");
      out.print( JSPConduit.toScript( conduit.string ( "BAndR.Error.NoLogFile" ) ));
      out.write("\" );\r\n\t\t\treturn false;\r\n\t\t}\r\n\r\n\r\n\t\t");
      out.write(" \r\n\t\treturn( true );\t\t\t\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\n");
    } catch (Throwable t) {
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Passes the failure to the page's exception handling after any unflushed script text has
      // been discarded.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
