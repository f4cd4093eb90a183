/*
 * Writes the JavaScript for the BAndR authentication panel. setFocusAndInitializeForm fills and
 * focuses the login fields and sends caption and navigation data to the banner and navigation
 * frames; showHelp has an empty body; validateForm_PerPanel checks the clicked push button and the
 * required fields. Server values come from the request's JSPConduit and pass through
 * JSPConduit.toScript before they are written inside quoted script strings. The emitted code calls
 * script helpers such as getMainBAndRForm, parseLogin, hasString and getPBClicked, and uses
 * BAndR_BannerFrame and BAndR_NavigationFrame on the parent window.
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

public class BAndREMBoxAuthenticate_js_jsp extends HttpJspBase {


    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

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

// Definitions


	JSPConduit conduit = JSPConduit.getJSPConduit( request );


// Body


      out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\tvar\taCaptionData;\r\n\t\tvar\tap;\r\n\t\tvar\toNavData;\r\n\t\t\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\tinitializePanel_Common();\r\n\r\n  ");
      out.write("\r\n\t\t");



		// For a connected user, parseLogin is called with User.name and User.fullName, and the
		// user name and context fields are filled from ap[0] and ap[1]. Focus goes to the password
		// when a user name was found and to the user name field otherwise. Disconnected sessions
		// prefill sadmin and disable the context field, which matches the validation below that
		// skips the context check for SADMIN.
		if ( ! "true".equals( conduit.var( "User.disconnected" ) ) )
		{
		
      out.write("\r\n\t\t\tap                           = parseLogin( \"");
      out.print(JSPConduit.toScript(conduit.var("User.name")));
      out.write("\", \"");
      out.print(JSPConduit.toScript(conduit.var("User.fullName") ));
      out.write("\" );\r\n\t\t\tAuthenticationUserName.value = ap[0];\r\n\t\t\tAuthenticationContext.value  = ap[1];\r\n\t\t\tif (hasString( ap[0] ))\r\n\t\t\t\t AuthenticationPassword.focus();\r\n\t\t\telse AuthenticationUserName.focus();\r\n\t\t");

		} else
		{
		
      out.write("\r\n\t\t\tAuthenticationUserName.value = \"sadmin\";\r\n\t\t\tAuthenticationContext.disabled = true;\r\n\t\t");

		} // Has a user name ...
		
		
      out.write("\r\n\t\taCaptionData = new Array();\t\t\r\n\t\taCaptionData[\"BAndR_Banner_Text\"] =\r\n\t\t\t");





 		// The banner title comes from the first of BAndR.Backup, BAndR.BackupConfig and
 		// BAndR.Restore that is defined, so Backup wins when several are set. When none is
 		// defined, the unknown-mode error text becomes the title.
 		if (conduit.def( "BAndR.Backup"  ))
 		{
 		
      out.write("      \"");
      out.print(JSPConduit.toScript(conduit.string( "BAndR.Backup.Title"  )));
      out.write("\";\r\n\t\t\t");

 		} else if (conduit.def( "BAndR.BackupConfig"  ))
 		{
 		
      out.write("\"");
      out.print(JSPConduit.toScript(conduit.string( "BAndR.BackupConfig.Title"  )));
      out.write("\";\r\n\t\t\t");

 		} else if (conduit.def( "BAndR.Restore" ))
 		{
 		
      out.write("\t\t\"");
      out.print(JSPConduit.toScript(conduit.string( "BAndR.Restore.Title" )));
      out.write("\";\r\n\t\t\t");

 		} else
 		{
 		
      out.write("                     \t\t\"");
      out.print(JSPConduit.toScript(conduit.string( "BAndR.InternalError.UnknownBAndRMode" )));
      out.write("\";\r\n\t\t\t");

 		} 
 		
 		
      // Header size 2 matches the two entries written below: index 0 for the server and index 1
      // for the port. Each entry has an icon under the modules URL, a value from a hidden variable
      // and a type label.
      out.write(" \r\n\t\taCaptionData[\"BAndR_Header_Size\"]     = 2;\r\n\t\taCaptionData[\"BAndR_Header_Icon_0\"]   = \"");
      out.print(conduit.getModulesUrl());
      out.write("/BAndR/images\" + \"/BAndRNCPServer.gif\";\r\n\t\taCaptionData[\"BAndR_Header_Item_0\"]   = \"");
      out.print(JSPConduit.toScript(conduit.var("BAndR_Hidden_Server") ));
      out.write("\";\r\n\t\taCaptionData[\"BAndR_Header_Type_0\"]   = \"");
      out.print(JSPConduit.toScript(conduit.string( "BAndR.Common.Server") ));
      out.write("\";\r\n\t\taCaptionData[\"BAndR_Header_Icon_1\"]   = \"");
      out.print(conduit.getModulesUrl());
      out.write("/BAndR/images\" + \"/BAndRPort.gif\";\r\n\t\taCaptionData[\"BAndR_Header_Item_1\"]   = \"");
      out.print(JSPConduit.toScript(conduit.var("BAndR_Hidden_Port") ));
      out.write("\";\r\n\t\taCaptionData[\"BAndR_Header_Type_1\"]   = \"");
      out.print(JSPConduit.toScript(conduit.string( "BAndR.Common.Port") ));
      out.write("\";\r\n\t\tparent.window.BAndR_BannerFrame.updateCaption( aCaptionData );\r\n\t\t\r\n\t\t");
      // Finish is disabled on this panel, and the validator below also returns false for
      // BAndRPB_Finish.
      out.write(" \r\n\t\toNavData               = new Object();\r\n\t\toNavData.disableFinish = true;\r\n\t\tparent.window.BAndR_NavigationFrame.updateNavigation( oNavData );\r\n\t} ");
      out.write(" \r\n} ");
      // showHelp is emitted with an empty body, so calling it does nothing.
      out.write(" \r\nfunction showHelp()\r\n{\r\n\t");
      out.write(" \r\n} ");
      out.write(" \r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\tvar\tsPB;\r\n\r\n\r\n\t\t");
      // Back runs performBack and returns false, Finish returns false, and Close returns true
      // without checking any field. Any button other than Next raises the unknown-button alert, so
      // only Next reaches the field checks.
      out.write(" \r\n\t\tsPB = getPBClicked();\r\n\t\tif (\"BAndRPB_Back\" == sPB)\r\n\t\t{\r\n\t\t\tperformBack();\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"BAndRPB_Finish\" == sPB)\r\n\t\t{\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"BAndRPB_Close\" == sPB)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\treturn( true );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"BAndRPB_Next\" != sPB)\r\n\t\t{\r\n\t\t\talert( \"");
      out.print(JSPConduit.toScript(conduit.string( "BAndR.InternalError.UnknownPB" )));
      out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
      // Fields are checked in the order user name, context, password, and the check stops at the
      // first empty field with an alert and focus on that field. The context is optional only for
      // the user SADMIN in any letter case: user "sadmin" with an empty context and password "x"
      // returns true, while user "user1" with an empty context stops at the context alert.
      out.write(" \r\n\t\tif (!(hasString( AuthenticationUserName.value )))\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\talert( \"");
      out.print(JSPConduit.toScript(conduit.string( "BAndR.Error.NoUserName" )));
      out.write("\" );\r\n\t\t\tAuthenticationUserName.focus();\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tvar userName = AuthenticationUserName.value;\r\n\t\tif ( userName.toUpperCase() != \"SADMIN\" && !(hasString( AuthenticationContext.value )))\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\talert( \"");
      out.print(JSPConduit.toScript(conduit.string( "BAndR.Error.NoContext" )));
      out.write("\" );\r\n\t\t\tAuthenticationContext.focus();\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (!(hasString( AuthenticationPassword.value )))\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\talert( \"");
      out.print(JSPConduit.toScript(conduit.string( "BAndR.Error.NoPassword" )));
      out.write("\" );\r\n\t\t\tAuthenticationPassword.focus();\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\treturn( true );\t\t\t\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\n");
    } catch (Throwable t) {
      // Buffered output of the partly written script is dropped before the exception is passed to
      // the page context.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released on both success and failure whenever the factory was
      // obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
