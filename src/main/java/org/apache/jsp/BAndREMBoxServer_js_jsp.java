/*
 * Writes JavaScript for the eMBox server panel: setFocusAndInitializeForm, handleServerSearch, an
 * empty showHelp and validateForm_PerPanel. On load the server decides which ConnectionMode button
 * starts checked and which title the banner shows. The banner gets no header rows, navigation
 * disables Back and Finish, and focus goes to the first usable field. For Next, validation checks
 * the field of the chosen connection mode, either storing the cache index or requiring a server
 * name, and then requires a numeric port.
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
 * Emits the JavaScript for the eMBox server panel: the form's first state, the object selector's
 * callback and the checks of the chosen connection mode. It is included inside a SCRIPT block of
 * BAndREMBoxServer_jsp.
 */
public class BAndREMBoxServer_js_jsp extends HttpJspBase {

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
      
	// The conduit supplies the credential count, the mode flags and every text string written
	// below.
	JSPConduit conduit = JSPConduit.getJSPConduit(request);
      out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\tvar\taCaptionData;\r\n\t\tvar\ti;\r\n\t\tvar\toNavData;\r\n\t\t\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\tinitializePanel_Common();\r\n\r\n\t\t");
      // A cached credential is offered first; otherwise the server is typed by name.
      if ( conduit.lt( "0", conduit.var( "eMBox.Credential.Count" ) ) )
      {
      // The result of conduit.lt on the literal 0 and the credential count picks the cache mode
      // here; the else branch picks the name mode.
      out.write("\r\n\t\tcheckRB( \"ConnectionMode\", \"serverFromCache\" );\r\n\t\t");
      } else {
      out.write("\r\n\t\tcheckRB( \"ConnectionMode\", \"serverFromName\" );\r\n\t\t");
      }
      out.write("\r\n\t\taCaptionData = new Array();\t\t\r\n\t\taCaptionData[\"BAndR_Banner_Text\"] =\r\n\t\t\t");
 		// The first defined mode wins, checked as Backup, then BackupConfig, then Restore.
 		if (conduit.def( "BAndR.Backup"  ))
 		{
      // Each branch writes the title as a quoted script string; when no mode is defined, the
      // banner shows the UnknownBAndRMode text instead.
      out.write("\"");
      out.print(JSPConduit.toScript(conduit.string( "BAndR.Backup.Title"  )));
      out.write("\";\r\n\t\t\t");
 		} else if (conduit.def( "BAndR.BackupConfig"  ))
 		{
      out.write("\"");
      out.print(JSPConduit.toScript(conduit.string( "BAndR.BackupConfig.Title"  )));
      out.write("\";\r\n\t\t\t");
 		} else if (conduit.def( "BAndR.Restore" ))
 		{
      out.write("\"");
      out.print(JSPConduit.toScript(conduit.string( "BAndR.Restore.Title" )));
      out.write("\";\r\n\t\t\t");
 		} else
 		{
      out.write("\"");
      out.print(JSPConduit.toScript(conduit.string( "BAndR.InternalError.UnknownBAndRMode" )));
      out.write("\";\r\n\t\t\t");
 		}
      // No server is chosen yet, so the banner has no header rows.
      out.write(" \r\n\t\taCaptionData[\"BAndR_Header_Size\"] = 0;\r\n\t\tparent.window.BAndR_BannerFrame.updateCaption( aCaptionData );\r\n\t\t\r\n\t\t");
      // Back and Finish are off, and Next and Close, left undefined, are enabled by
      // updateNavigation; Start stays off because disableFinish is true.
      out.write(" \r\n\t\toNavData               = new Object();\r\n\t\toNavData.disableBack   = true;\r\n\t\toNavData.disableFinish = true;\r\n\t\tparent.window.BAndR_NavigationFrame.updateNavigation( oNavData );\r\n\r\n\t\t");
      // The loop focuses the first element that is neither hidden nor disabled and stops there; if
      // every element is hidden or disabled, nothing gets focus.
      out.write(" \r\n\t\tfor (i = 0; i ");
      out.write("< elements.length; i += 1)\r\n\t\t{\r\n\t\t\tif ((\"hidden\" != elements[i].type) && !elements[i].disabled)\r\n\t\t\t{\r\n\t\t\t\telements[i].focus();\r\n\t\t\t\tbreak;\r\n\t\t\t} ");
      out.write(" \r\n\t\t} ");
      out.write(" \r\n\t} ");
      out.write(" \r\n} ");
      // The object selector calls this once it has put the chosen server into ServerFromDS.
      out.write(" \r\nfunction handleServerSearch()\r\n{\r\n\tcheckRB( \"ConnectionMode\", \"serverFromDS\" );\r\n} ");
      out.write(" \r\nfunction showHelp()\r\n{\r\n\t");
      out.write(" \r\n} ");
      out.write(" \r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\tvar\tsMode;\r\n\t\tvar\tsPB;\r\n\r\n\r\n\t\t");
      // This is the first panel: Back and Finish are refused, Close is allowed, and only Next
      // reaches the field checks.
      out.write(" \r\n\t\tsPB = getPBClicked();\r\n\t\tif ((\"BAndRPB_Back\" == sPB) || (\"BAndRPB_Finish\" == sPB))\r\n\t\t{\r\n\t\t\treturn( false );\r\n\t\t} ");
      // Close returns true at once, skipping every field check.
      out.write(" \r\n\t\tif (\"BAndRPB_Close\" == sPB)\r\n\t\t{\r\n\t\t\treturn( true );\r\n\t\t} ");
      // Any name other than Next is refused with the UnknownPB text.
      out.write(" \r\n\t\tif (\"BAndRPB_Next\" != sPB)\r\n\t\t{\r\n\t\t\talert( \"");
      out.print(JSPConduit.toScript(conduit.string( "BAndR.InternalError.UnknownPB" )));
      out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
      // The cache mode stores the list's selectedIndex in a hidden field and returns true without
      // checking the port; with nothing selected, that index is -1.
      out.write(" \r\n\t\tsMode = getRBSelected( \"ConnectionMode\" );\r\n\t\tif (\"serverFromCache\" == sMode)\r\n\t\t{\r\n\t\t\tBAndR_Hidden_CachedCredentialIndex.value = ServerFromCache.selectedIndex;\r\n\t\t\treturn( true );\r\n\t\t} ");
      // In directory mode ServerFromDS must pass hasString; otherwise the alert and focus refuse
      // the submit.
      out.write(" \r\n\t\tif (\"serverFromDS\" == sMode)\r\n\t\t{\r\n\t\t\tif (!(hasString( ServerFromDS.value )))\r\n\t\t\t{\r\n\t\t\t\talert( \"");
      out.print(JSPConduit.toScript(conduit.string( "BAndR.Error.NoServerFromDS" )));
      out.write("\" );\r\n\t\t\t\tServerFromDS.focus();\r\n\t\t\t\treturn( false );\r\n\t\t\t} ");
      out.write(" \r\n\t\t} ");
      // In name mode the typed server name must pass hasString in the same way.
      out.write(" \r\n\t\telse if (\"serverFromName\" == sMode)\r\n\t\t{\r\n\t\t\tif (!(hasString( ServerFromName.value )))\r\n\t\t\t{\r\n\t\t\t\talert( \"");
      out.print(JSPConduit.toScript(conduit.string( "BAndR.Error.NoServerName" )));
      out.write("\" );\r\n\t\t\t\tServerFromName.focus();\r\n\t\t\t\treturn( false );\r\n\t\t\t} ");
      out.write(" \r\n\t\t} ");
      // Any other mode value is refused with the NoConnectionMode text.
      out.write(" \r\n\t\telse\r\n\t\t{\r\n\t\t\talert( \"");
      out.print(JSPConduit.toScript(conduit.string( "BAndR.Error.NoConnectionMode" )));
      out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
      // Both remaining modes need the port as a whole number.
      out.write(" \r\n\t\tif (!(/^[0-9]+$/.test( Port.value )))\r\n\t\t{\r\n\t\t\talert( \"");
      // Unlike the size check on the configuration panel, ^[0-9]+$ needs at least one digit: 524
      // passes, while an empty port, 5 24 or -1 fails.
      out.print(JSPConduit.toScript(conduit.string( "BAndR.Error.BogusNumber" )));
      out.write("\" );\r\n\t\t\tPort.focus();\r\n\t\t\treturn( false );\r\n\t\t} ");
      // Only Next with a valid server field and port reaches this return.
      out.write(" \r\n\t\treturn( true );\t\t\t\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\n");
    } catch( Throwable t ) {
	// On failure, buffered output is cleared before the exception goes to handlePageException.
	out = _jspx_out;
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
	// Release runs in finally whenever a factory was obtained.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
}
}
