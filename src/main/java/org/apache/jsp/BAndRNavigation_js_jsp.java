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
 * Emits the JavaScript for the navigation frame: the buttons' enabled state, which the content
 * panels set through updateNavigation, and the button handlers that hand a press to the content
 * panel. It is included inside a SCRIPT block of BAndRNavigation_jsp.
 */
public class BAndRNavigation_js_jsp extends HttpJspBase {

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
      // Every button starts disabled; Start may be enabled only once a panel asks for it while the
      // navigation URL carries BAndR.FinishDisabled=true.
      out.write(" \r\nvar\taBAndR_Enabled = new Object();\r\n\r\nvar\tbBAndR_FinishAllowed = ");
      out.print( "true".equals( conduit.var( "BAndR.FinishDisabled" ) ) ? "false" : "true" );
      out.write(";\r\n\r\n\r\n");
      out.write(" \r\nfunction showPB(\r\n\tsPB,\t");
      out.write(" \r\n\tsImage,\t");
      out.write(" \r\n\tbEnabled)\t");
      out.write(" \r\n{\r\n\t");
      // The IMG carries the button's name; a disabled button shows its Dis image.
      out.write(" \r\n\taBAndR_Enabled[sPB] = bEnabled;\r\n\tif (null != document.images[sPB])\r\n\t{\r\n\t\tdocument.images[sPB].src =\r\n\t\t\t\"");
      out.print( conduit.getModulesUrl() );
      out.write("/BAndR/images/BAndR\" + sImage + (bEnabled ? \"_\" : \"Dis_\") + \"");
      out.print( JSPConduit.toScript( conduit.string( "BAndR.Lang" ) ) );
      out.write(".gif\";\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\nfunction showDisabledButtons()\r\n{\r\n\t");
      out.write(" \r\n\tshowPB( \"BAndRPB_Back\",  \"Back\",  false );\r\n\tshowPB( \"BAndRPB_Next\",  \"Next\",  false );\r\n\tshowPB( \"BAndRPB_Close\", \"Close\", false );\r\n\tshowPB( \"BAndRPB_Start\", \"Start\", false );\r\n} ");
      out.write(" \r\nfunction initializeNavigationPanel()\r\n{\r\n\t");
      out.write(" \r\n\tinitializePanel_Common();\r\n\tshowDisabledButtons();\r\n\tparent.window.frameLoaded( \"BAndR_NavigationFrame\" );\r\n} ");
      out.write(" \r\nfunction updateNavigation(\r\n\toNavData)\t");
      out.write(" \r\n{\r\n\t");
      // disableFinish governs Start: a panel that sets it to false enables Start.
      out.write(" \r\n\tif (false === oNavData.disableFinish)\r\n\t{\r\n\t\tbBAndR_FinishAllowed = true;\r\n\t} ");
      out.write(" \r\n\tshowPB( \"BAndRPB_Back\",  \"Back\",  !oNavData.disableBack );\r\n\tshowPB( \"BAndRPB_Next\",  \"Next\",  !oNavData.disableNext );\r\n\tshowPB( \"BAndRPB_Close\", \"Close\", !oNavData.disableClose );\r\n\tshowPB( \"BAndRPB_Start\", \"Start\", bBAndR_FinishAllowed && !oNavData.disableFinish );\r\n} ");
      out.write(" \r\nfunction handleNavigationPB(\r\n\tsPB)\t");
      out.write(" \r\n{\r\n\t");
      // A disabled button does nothing. Start is handed to the panel as Finish, the name the panels
      // check; Cancel and Ok are never disabled here.
      out.write(" \r\n\tif (false === aBAndR_Enabled[sPB])\r\n\t{\r\n\t\treturn;\r\n\t} ");
      out.write(" \r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\tBAndR_Hidden_PB_Navigation.value = (\"BAndRPB_Start\" == sPB) ? \"BAndRPB_Finish\" : sPB;\r\n\t\tif (parent.window.BAndR_ContentFrame.validateForm())\r\n\t\t{\r\n\t\t\t");
      // The progress panel turns Finish into Close, which leaves the wizard.
      out.write(" \r\n\t\t\tif (\"BAndRPB_Close\" == BAndR_Hidden_PB_Navigation.value)\r\n\t\t\t\t performReturn();\r\n\t\t\telse submitMain();\r\n\t\t} ");
      out.write(" \r\n\t} ");
      out.write(" \r\n} ");
      // The key handler of the content panels calls these for Backspace, Enter and Escape; each
      // returns false so the key does nothing else.
      out.write(" \r\nfunction handleBackPB()\r\n{\r\n\thandleNavigationPB( \"BAndRPB_Back\" );\r\n\treturn( false );\r\n} ");
      out.write(" \r\nfunction handleDefaultPB()\r\n{\r\n\thandleNavigationPB( aBAndR_Enabled[\"BAndRPB_Next\"] ? \"BAndRPB_Next\" : \"BAndRPB_Start\" );\r\n\treturn( false );\r\n} ");
      out.write(" \r\nfunction handleCancelPB()\r\n{\r\n\thandleNavigationPB( \"BAndRPB_Close\" );\r\n\treturn( false );\r\n} ");
      out.write(" \r\n");
    } catch( Throwable t ) {
	out = _jspx_out;
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
}
}
