/*
 * Writes the JavaScript for the backup-file panel: setFocusAndInitializeForm, showHelp and
 * validateForm_PerPanel. Values taken from the request's JSPConduit are printed into JavaScript
 * string literals, so the browser gets fixed data with no further server calls. These values are
 * hidden variables, each passed through JSPConduit.toScript, and localized strings. The
 * initializer copies hidden values into the visible inputs and sends caption and navigation data
 * to the banner and navigation frames. The validator copies the inputs back into the hidden fields
 * and then acts on the push button that was clicked.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

public class BAndRBackupFile_js_jsp extends HttpJspBase {


  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }





  /**
   * Gets a page context with a session and an 8192-byte auto-flushing buffer, then writes the
   * script. On any Throwable the buffered text is discarded and the page context handles the
   * error. The context is always released in finally.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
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
  
	// Every dynamic value below is read through this per-request conduit.
	JSPConduit conduit = JSPConduit.getJSPConduit( request );
	

      out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\tvar\taCaptionData;\r\n\t\tvar\toNavData;\r\n\t\t\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\tinitializePanel_Common();\r\n\r\n\t\t");
      // The check happens in the browser: the printed hidden value is compared with the literal
      // "true". For example, "false" or an empty value gives "" == "true", which is false, so the
      // box stays unchecked.
      out.write(" \r\n\t   \tdocument.forms[0].elements['DoIncrementalBackup'].checked\t= (\"");
      out.print( JSPConduit.toScript( conduit.var("BAndR_Hidden_DoIncrementalBackup") ) );
      out.write("\" == \"true\") ? true : false;\r\n\t   \tdocument.forms[0].elements['BackupFile'].value \t= \"");
      out.print( JSPConduit.toScript( conduit.var("BAndR_Hidden_BackupFile") ) );
      out.write("\";\r\n\t\tdocument.forms[0].elements['MaxBackupFileSize'].value \t= \"");
      out.print( JSPConduit.toScript( conduit.var("BAndR_Hidden_BackupFileSize") ) );
      out.write("\";\r\n\t\tdocument.forms[0].elements['LogFile'].value \t\t= \"");
      out.print( JSPConduit.toScript( conduit.var("BAndR_Hidden_LogFile") ) );
      out.write("\";\r\n\t\t\r\n\t\t");
      // BAndR_Header_Size is 2 because exactly two header entries follow, at indexes 0 and 1. Each
      // entry has an Icon, Item and Type key.
      out.write(" \r\n\t\taCaptionData = new Array();\t\t\r\n\t\taCaptionData[\"BAndR_Banner_Text\"]     = \"");
      out.print( JSPConduit.toScript( conduit.string("BAndR.Backup.Title") ) );
      out.write("\";\r\n\t \taCaptionData[\"BAndR_Banner_ShowHelp\"] = true;\r\n\t\taCaptionData[\"BAndR_Header_Size\"]     = 2;\r\n\t\taCaptionData[\"BAndR_Header_Icon_0\"]   = \"");
      // Each icon URL is the conduit's modules URL followed by a fixed images folder and file
      // name.
      out.print( conduit.getModulesUrl() );
      out.write("/BAndR/images\" + \"/BAndRNCPServer.gif\";\r\n\t\taCaptionData[\"BAndR_Header_Item_0\"]   = \"");
      out.print( JSPConduit.toScript( conduit.var("BAndR_Hidden_Server") ) );
      out.write("\";\r\n\t\taCaptionData[\"BAndR_Header_Type_0\"]   = \"");
      out.print( JSPConduit.toScript( conduit.string("BAndR.Common.Server") ) );
      out.write("\";\r\n\t\taCaptionData[\"BAndR_Header_Icon_1\"]   = \"");
      out.print( conduit.getModulesUrl() );
      out.write("/BAndR/images\" + \"/BAndRPort.gif\";\r\n\t\taCaptionData[\"BAndR_Header_Item_1\"]   = \"");
      out.print( JSPConduit.toScript( conduit.var("BAndR_Hidden_Port") ) );
      out.write("\";\r\n\t\taCaptionData[\"BAndR_Header_Type_1\"]   = \"");
      out.print( JSPConduit.toScript( conduit.string("BAndR.Common.Port") ) );
      out.write("\";\r\n\t\tparent.window.BAndR_BannerFrame.updateCaption( aCaptionData );\r\n\t\t\r\n\t\t");
      // disableFinish is true, so this panel never offers Finish; the validator below also returns
      // false for it.
      out.write(" \r\n\t\toNavData               = new Object();\r\n\t\toNavData.disableFinish = true;\r\n\t\tparent.window.BAndR_NavigationFrame.updateNavigation( oNavData );\r\n\r\n\t\t");
      out.write(" \r\n\t\tBackupFile.focus();\r\n\t\t\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\nfunction showHelp()\r\n{\r\n\trunHelp( \"bakupwiz3increment.html\" );\r\n} ");
      // The hidden fields are written before the button is checked. Values typed here are
      // therefore kept on Back, Close and Next alike, even when validation later fails.
      out.write(" \r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\tvar\tsPB;\r\n\t\tvar backupFile = BackupFile.value;\r\n\r\n\t\t");
      out.write(" \r\n\t\tBAndR_Hidden_DoIncrementalBackup.value = DoIncrementalBackup.checked;\r\n\t\tBAndR_Hidden_BackupFile.value = backupFile;\r\n\t\tBAndR_Hidden_BackupFileSize.value = MaxBackupFileSize.value;\r\n\t\tBAndR_Hidden_LogFile.value = LogFile.value;\r\n\r\n\t\t");
      // The order matters. Back, Finish and Close return before the required-field checks, so only
      // Next is validated. Back calls performBack and still returns false.
      out.write(" \r\n\t\tsPB = getPBClicked();\r\n\t\tif (\"BAndRPB_Back\" == sPB)\r\n\t\t{\r\n\t\t\tperformBack();\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"BAndRPB_Finish\" == sPB)\r\n\t\t{\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"BAndRPB_Close\" == sPB)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\treturn( true );\r\n\t\t} ");
      // Any button name other than the four known ones shows an internal-error alert and blocks
      // the action.
      out.write(" \r\n\t\tif (\"BAndRPB_Next\" != sPB)\r\n\t\t{\r\n\t\t\talert( \"");
      out.print( JSPConduit.toScript( conduit.string("BAndR.InternalError.UnknownPB") ) );
      out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
      // Only the backup file and the log file must be non-empty, as judged by hasString.
      // MaxBackupFileSize is not checked.
      out.write(" \r\n\t\tif (!(hasString( backupFile )))\r\n\t\t{\r\n\t\t\talert( \"");
      out.print( JSPConduit.toScript( conduit.string("BAndR.Error.NoBackupFile") ) );
      out.write("\" );\r\n\t\t\treturn false;\r\n\t\t} ");
      out.write("\r\n\r\n\t\tif (!(hasString( LogFile.value )))\r\n\t\t{\r\n\t\t\talert( \"");
      out.print( JSPConduit.toScript( conduit.string("BAndR.Error.NoLogFile") ) );
      out.write("\" );\r\n\t\t\treturn false;\r\n\t\t} ");
      out.write(" \r\n\t\treturn( true );\t\t\t\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\n");
    } catch (Throwable t) {
      // Discards any partly written script so it does not end up in front of the error output.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and failure alike, so the page context is always returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
