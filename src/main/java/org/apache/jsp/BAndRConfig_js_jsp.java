/*
 * Writes JavaScript for the backup configuration panel: setFocusAndInitializeForm,
 * handleRFLStatusChange, an empty showHelp and validateForm_PerPanel. On load the panel runs the
 * common setup, matches the RFL directory cell to the current selection and sends the banner its
 * caption. It also sets navigation so Finish is off, while Back, Next and Close, left undefined,
 * stay enabled in updateNavigation. Validation handles the pressed button first and checks the two
 * sizes only for Next.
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
 * Emits the JavaScript for the backup configuration panel: its first state, the RFL directory
 * shown only while roll-forward logging is on, and the checks of the sizes. It is included inside a
 * SCRIPT block of BAndRConfig_jsp.
 */
public class BAndRConfig_js_jsp extends HttpJspBase {

    /**
     * Nothing here assigns this field, so getIncludes returns null.
     */
    static private java.util.Vector	_jspx_includes;

    public java.util.List getIncludes() {
	return _jspx_includes;
    }


    /**
     * For each request the script is written through a buffered page context, which the finally
     * block always releases.
     */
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
      out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\tvar\taCaptionData;\r\n\t\tvar\toNavData;\r\n\t\t\r\n\t\t\r\n\t\t");
      // handleRFLStatusChange also runs on load, so a stored RFLStatus of off hides the directory
      // cell before the user touches the list.
      out.write(" \r\n\t\tinitializePanel_Common();\r\n\t\thandleRFLStatusChange();\r\n\r\n\t\t");
      out.write(" \r\n\t\taCaptionData = new Array();\t\t\r\n\t\taCaptionData[\"BAndR_Banner_Text\"]     = \"");
      out.print( JSPConduit.toScript( conduit.string("BAndR.BackupConfig.Title") ) );
      out.write("\";");
      // The two header rows, 0 and 1, carry the server and port echoed from the hidden fields.
      out.write(" \r\n\t\taCaptionData[\"BAndR_Header_Size\"]     = 2;\r\n\t\taCaptionData[\"BAndR_Header_Icon_0\"]   = \"");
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
      // Finish is disabled on this panel; Next applies the configuration.
      out.write(" \r\n\t\toNavData               = new Object();\r\n\t\toNavData.disableFinish = true;\r\n\t\tparent.window.BAndR_NavigationFrame.updateNavigation( oNavData );\r\n\r\n\t\t");
      // Focus goes to the RFL status list only after both frames are updated.
      out.write(" \r\n\t\tRFLStatus.focus();\r\n\t} ");
      out.write(" \r\n} ");
      // The RFL directory matters only while roll-forward logging is on.
      out.write(" \r\nfunction handleRFLStatusChange()\r\n{\r\n\t");
      // Only an option value of on shows the cell; any other value, such as off, hides it.
      out.write(" \r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\tif (\"on\" == RFLStatus.options[RFLStatus.selectedIndex].value)\r\n\t\t\t showDivs( \"rflDirTD\" );\r\n\t\telse hideDivs( \"rflDirTD\" );\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\nfunction showHelp()\r\n{\r\n\t");
      out.write(" \r\n} ");
      out.write(" \r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\tvar\tsPB;\r\n\r\n\r\n\t\t");
      // Back runs performBack and refuses the submit.
      out.write(" \r\n\t\tsPB = getPBClicked();\r\n\t\tif (\"BAndRPB_Back\" == sPB)\r\n\t\t{\r\n\t\t\tperformBack();\r\n\t\t\treturn( false );\r\n\t\t} ");
      // Finish is refused, in line with the disableFinish flag set on load.
      out.write(" \r\n\t\tif (\"BAndRPB_Finish\" == sPB)\r\n\t\t{\r\n\t\t\treturn( false );\r\n\t\t} ");
      // Close returns true without checking the sizes.
      out.write(" \r\n\t\tif (\"BAndRPB_Close\" == sPB)\r\n\t\t{\r\n\t\t\treturn( true );\r\n\t\t} ");
      // Any name other than Next is an unknown button and is refused with an alert.
      out.write(" \r\n\t\tif (\"BAndRPB_Next\" != sPB)\r\n\t\t{\r\n\t\t\talert( \"");
      out.print( JSPConduit.toScript( conduit.string("BAndR.InternalError.UnknownPB") ) );
      out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
      // The sizes may be left empty, which keeps them; anything given must be a whole number.
      out.write(" \r\n\t\tif (!(/^[0-9]*$/.test( RFLMinSize.value )) || !(/^[0-9]*$/.test( RFLMaxSize.value )))\r\n\t\t{\r\n\t\t\talert( \"");
      // The pattern ^[0-9]*$ matches the empty string or digits only: blank and 512 pass, while
      // -1, 1.5 and 10 MB fail.
      out.print( JSPConduit.toScript( conduit.string("BAndR.Error.BogusNumber") ) );
      out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
      // Reaching here means Next was pressed with valid sizes, so the submit is allowed.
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
	// The null check skips release when no factory was obtained.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
}
}
