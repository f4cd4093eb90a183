/*
 * Streams a library of browser JavaScript helper functions as the response body, under an
 * ISO-8859-1 HTML content type. _jspService gets a page context from the default JspFactory and
 * writes fixed script fragments in order. At three points it consults a JSPConduit built from the
 * request: to add a Netscape 4 layer fallback to the main-form lookup, to choose the body of the
 * IE keyboard handler, and to fill in the help window URL, name and size. Most emitted functions
 * reach their form through getBAndRForm_Impl, which searches the current document first, then a
 * named frame of the window, then the same frame of the parent. Errors clear the buffered output
 * and go to the page context.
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

/**
 * Servlet whose work is all in _jspService; getIncludes hands back the static include list
 * unchanged.
 */
public class BAndRUtil_js_jsp extends HttpJspBase {

	//--------------------------------------------------------------
	//	class variables
	//--------------------------------------------------------------

	private static Vector	_jspx_includes;

	//--------------------------------------------------------------
	//	included pages
	//--------------------------------------------------------------

	public List getIncludes()
	{
		return( _jspx_includes );
	}

	//--------------------------------------------------------------
	//	implements javax.servlet.jsp.HttpJspPage
	//--------------------------------------------------------------

	public void _jspService(
		HttpServletRequest	request,
		HttpServletResponse	response
		) throws IOException, ServletException
	{
		// Every local starts as null so the catch and finally blocks can tell how far setup got
		// before a failure.
		JspFactory		__jspxFactory     = null;
		PageContext		pageContext       = null;
		HttpSession		session           = null;
		ServletContext	application       = null;
		ServletConfig	config            = null;
		JspWriter		out               = null;
		Object			page              = this;
		JspWriter		_jspx_out         = null;

		try
		{
			__jspxFactory     = JspFactory.getDefaultFactory();
			// The content type must be set before the page context and its writer are created, or
			// the charset would not apply to the output.
			response.setContentType( "text/html;charset=ISO-8859-1" );
			// Per the JspFactory signature: no error page URL, a session is required, an 8192-byte
			// buffer, and autoflush on.
			pageContext       = __jspxFactory.getPageContext( this, request, response, null, true, 8192, true );
			application       = pageContext.getServletContext();
			config            = pageContext.getServletConfig();
			session           = pageContext.getSession();
			out               = pageContext.getOut();
			// A copy of the original writer is kept so the catch block can restore it before
			// clearing the buffer.
			_jspx_out         = out;

			out.write( "\r\n" );
			// The conduit supplies the browser flags and strings read below, so it must exist
			// before the first conditional branch.
			JSPConduit	conduit	= JSPConduit.getJSPConduit( request );
			// canEnter accepts anchors and push buttons; onKeyDown_Accelerator uses it to leave
			// Enter on those elements to the browser.
			out.write( "\r\nfunction canEnter(\r\n\te)\t" );
			out.write( "\r\n{\r\n\t" );
			out.write( "\r\n\treturn( isAnchor( e ) || isPB( e ) );\r\n" );
			out.write( '}' );
			out.write( ' ' );
			out.write( "\r\nfunction canType(\r\n\te)\t" );
			out.write( "\r\n{\r\n\tvar\tsT;\r\n" );
			out.write( "\r\n\r\n\t" );
			// canType rejects null, disabled or read-only elements before looking at the type,
			// then accepts only file, text, textarea and password inputs; Backspace handling
			// depends on this.
			out.write( "\r\n\tif ((null == e) || e.disabled || e.readOnly)\r\n\t{\r\n\t\t" );
			out.write( "\r\n\t\treturn( false );\r\n\t}" );
			out.write( ' ' );
			out.write( "\r\n\tsT = e.type;\r\n\treturn(\r\n\t\t(\"file\"     == e.type) ||\r\n\t\t(\"text\"     == e.type) ||\r\n\t\t(\"textarea\" == e.type) ||\r\n\t\t(\"password\" == e.type));\r\n" );
			out.write( '}' );
			out.write( ' ' );
			out.write( "\r\nfunction centeredWindowInfo(\r\n\tcx,\t" );
			out.write( "\r\n\tcy)\t" );
			out.write( "\r\n{\r\n\tvar\toReply;\r\n\tvar\twsh;\r\n\tvar\twsw;\r\n" );
			out.write( "\r\n\r\n\t" );
			// The requested size is clamped to the screen before centring, e.g. 800x600 on a
			// 1024x768 screen gives x=112, y=84, while a 1200-wide request is cut to 1024 and gets
			// x=0.
			out.write( "\r\n\twsh = window.screen.height; if (cy > wsh) cy = wsh;\r\n\twsw = window.screen.width;  if (cx > wsw) cx = wsw;\r\n" );
			out.write( "\r\n\r\n\t" );
			out.write( "\r\n\toReply = new Object();\r\n" );
			out.write( "\r\n\t" );
			out.write( "\r\n\toReply.cx = cx;\r\n\toReply.cy = cy;\r\n\toReply.x  = ((wsw - cx) / 2);\r\n\toReply.y  = ((wsh - cy) / 2);\r\n" );
			out.write( "\r\n\t" );
			out.write( "\r\n\treturn( oReply );\r\n" );
			out.write( '}' );
			out.write( ' ' );
			out.write( "\r\nfunction checkRB(\r\n\tsRB,\t\t" );
			out.write( "\r\n\tsRBValue)\t" );
			out.write( "\r\n{\r\n\t" );
			// checkRB walks the main form's elements in order and checks only the first whose name
			// and value both match; with no match nothing changes.
			out.write( "\r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\tvar\ti;\r\n" );
			out.write( "\r\n\r\n\t\t" );
			out.write( "\r\n\t\tfor (i = 0; i " );
			out.write( "< elements.length; i += 1)\r\n\t\t{\r\n\t\t\t" );
			out.write( "\r\n\t\t\tif ((elements[i].name  == sRB) &&\r\n\t\t\t\t(elements[i].value == sRBValue))\r\n\t\t\t{\r\n\t\t\t\t" );
			out.write( "\r\n\t\t\t\telements[i].checked = true;\r\n\t\t\t\tbreak;\r\n\t\t\t}" );
			out.write( ' ' );
			out.write( "\r\n\t\t}" );
			out.write( ' ' );
			out.write( "\r\n\t}" );
			out.write( ' ' );
			out.write( "\r\n}" );
			out.write( ' ' );
			// Each accessor passes a fixed form name to getBAndRForm_Impl; these names must match
			// the string tests below exactly, or the accessor returns null.
			out.write( "\r\nfunction getBannerBAndRForm()     {return( getBAndRForm_Impl( \"BAndR_BannerForm\"     ));}\r\nfunction getMainBAndRForm()       {return( getBAndRForm_Impl( \"BAndR_MainForm\"       ));}\r\nfunction getNavigationBAndRForm() {return( getBAndRForm_Impl( \"BAndR_NavigationForm\" ));}\r\nfunction getQuestionBAndRForm()   {return( getBAndRForm_Impl( \"BAndR_QuestionForm\"   ));}\r\nfunction getReturnBAndRForm()     {return( getBAndRForm_Impl( \"BAndR_ReturnForm\"     ));}\r\n" );
			out.write( "\r\n\r\n\r\n" );
			out.write( "\r\nfunction getBAndRElement(\r\n\teName,\t\t" );
			out.write( "\r\n\tfGetForm)\t" );
			out.write( "\r\n{\r\n\t" );
			// getBAndRElement falls back to the main form when fGetForm is missing or null, and
			// returns the first element with the given name, or null if none has it.
			out.write( "\r\n\tif ((!(isDefined( fGetForm ))) || (null == fGetForm))\r\n\t{\r\n\t\t" );
			out.write( "\r\n\t\tfGetForm = getMainBAndRForm;\r\n\t}" );
			out.write( ' ' );
			out.write( "\r\n\twith (fGetForm())\r\n\t{\r\n\t\tvar\teElement;\r\n\t\tvar\ti;\r\n" );
			out.write( "\r\n\r\n\t\t" );
			out.write( "\r\n\t\tfor (i = 0; i " );
			out.write( "< elements.length; i += 1)\r\n\t\t{\r\n\t\t\t" );
			out.write( "\r\n\t\t\teElement = elements[i];\r\n\t\t\tif (eElement.name == eName)\r\n\t\t\t{\r\n\t\t\t\t" );
			out.write( "\r\n\t\t\t\treturn( eElement );\r\n\t\t\t}" );
			out.write( ' ' );
			out.write( "\r\n\t\t}" );
			out.write( ' ' );
			out.write( "\r\n\t\treturn( null );\r\n\t}" );
			out.write( ' ' );
			out.write( "\r\n}" );
			out.write( ' ' );
			out.write( "\r\nfunction getBAndRForm_Impl(\r\n\tsForm)\t" );
			out.write( "\r\n{\r\n\tvar\toReply;\r\n" );
			out.write( "\r\n\r\n\t" );
			// A null or empty name returns null. Main and Question forms are looked up in the
			// content frame, Navigation and Return forms in the navigation frame, and Banner in
			// the banner frame.
			out.write( "\r\n\toReply = null;\r\n\tif (hasString( sForm ))\r\n\t{\r\n\t\t" );
			out.write( "\r\n\t\tif (\"BAndR_BannerForm\" == sForm)\r\n\t\t{\r\n\t\t\t" );
			out.write( "\r\n\t\t\tif      (isDefined(      document.BAndR_BannerForm  )) oReply =                                 document.BAndR_BannerForm;\r\n\t\t\telse if (isDefined(        window.BAndR_BannerFrame )) oReply =        window.BAndR_BannerFrame.document.BAndR_BannerForm;\r\n\t\t\telse if (isDefined( parent.window.BAndR_BannerFrame )) oReply = parent.window.BAndR_BannerFrame.document.BAndR_BannerForm;\r\n\t\t}" );
			out.write( ' ' );
			out.write( "\r\n\t\telse if (\"BAndR_MainForm\" == sForm)\r\n\t\t{\r\n\t\t\t" );
			out.write( "\r\n\t\t\tif      (isDefined(      document.BAndR_MainForm     )) oReply =                                  document.BAndR_MainForm;\r\n\t\t\telse if (isDefined(        window.BAndR_ContentFrame )) oReply =        window.BAndR_ContentFrame.document.BAndR_MainForm;\r\n\t\t\telse if (isDefined( parent.window.BAndR_ContentFrame )) oReply = parent.window.BAndR_ContentFrame.document.BAndR_MainForm;\r\n" );
			out.write( "\r\n\r\n\t\t\t" );
			// The flag must equal "true" exactly, which also covers a null value. Only then is a
			// last fallback emitted that reads the main form from a named layer of the parent's
			// content frame; otherwise a failed lookup leaves oReply null.
			if ("true".equals(conduit.var( "BAndR.BrowserIsNetscape4" ))) {
				out.write( "\r\n\t\t\t\tif (null == oReply)\r\n\t\t\t\t{\r\n\t\t\t\t\t" );
				out.write( "\r\n\t\t\t\t\toReply = parent.window.BAndR_ContentFrame.document.layers[\"" );
				// The layer name comes from the conduit and is printed inside the quoted index of
				// the emitted script.
				out.print( conduit.var( "BAndR.ActivityStyles.Action" ));
				out.write( "\"].document.BAndR_MainForm;\r\n\t\t\t\t}" );
				out.write( ' ' );
			}
			out.write( "\r\n\t\t}" );
			out.write( ' ' );
			out.write( "\r\n\t\telse if (\"BAndR_NavigationForm\" == sForm)\r\n\t\t{\r\n\t\t\t" );
			out.write( "\r\n\t\t\tif      (isDefined(      document.BAndR_NavigationForm  )) oReply =                                     document.BAndR_NavigationForm;\r\n\t\t\telse if (isDefined(        window.BAndR_NavigationFrame )) oReply =        window.BAndR_NavigationFrame.document.BAndR_NavigationForm;\r\n\t\t\telse if (isDefined( parent.window.BAndR_NavigationFrame )) oReply = parent.window.BAndR_NavigationFrame.document.BAndR_NavigationForm;\r\n\t\t}" );
			out.write( ' ' );
			out.write( "\r\n\t\telse if (\"BAndR_QuestionForm\" == sForm)\r\n\t\t{\r\n\t\t\t" );
			out.write( "\r\n\t\t\tif      (isDefined(      document.BAndR_QuestionForm )) oReply =                                  document.BAndR_QuestionForm;\r\n\t\t\telse if (isDefined(        window.BAndR_ContentFrame )) oReply =        window.BAndR_ContentFrame.document.BAndR_QuestionForm;\r\n\t\t\telse if (isDefined( parent.window.BAndR_ContentFrame )) oReply = parent.window.BAndR_ContentFrame.document.BAndR_QuestionForm;\r\n\t\t}" );
			out.write( ' ' );
			out.write( "\r\n\t\telse if (\"BAndR_ReturnForm\" == sForm)\r\n\t\t{\r\n\t\t\t" );
			out.write( "\r\n\t\t\tif      (isDefined(      document.BAndR_ReturnForm      )) oReply =                                     document.BAndR_ReturnForm;\r\n\t\t\telse if (isDefined(        window.BAndR_NavigationFrame )) oReply =        window.BAndR_NavigationFrame.document.BAndR_ReturnForm;\r\n\t\t\telse if (isDefined( parent.window.BAndR_NavigationFrame )) oReply = parent.window.BAndR_NavigationFrame.document.BAndR_ReturnForm;\r\n\t\t}" );
			out.write( ' ' );
			out.write( "\r\n\t}" );
			out.write( ' ' );
			out.write( "\r\n\treturn( oReply );\r\n" );
			out.write( '}' );
			out.write( ' ' );
			// getPBClicked reads the hidden navigation button field of the main form.
			out.write( "\r\nfunction getPBClicked()\r\n{\r\n\t" );
			out.write( "\r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\t" );
			out.write( "\r\n\t\treturn( BAndR_Hidden_PB_Navigation.value );\r\n\t}" );
			out.write( ' ' );
			out.write( "\r\n}" );
			out.write( ' ' );
			out.write( "\r\nfunction getRBSelected(\r\n\tsRBGroup)\t" );
			out.write( "\r\n{\r\n\tvar\teRB;\r\n" );
			out.write( "\r\n\r\n\t" );
			// getRBSelected turns "no checked radio in the group" into an empty string, otherwise
			// it returns the checked radio's value.
			out.write( "\r\n\teRB = getRBSelected_Element( sRBGroup );\r\n\tif (null == eRB )\r\n\t\t return \"\";\r\n\telse return eRB.value;\r\n" );
			out.write( '}' );
			out.write( ' ' );
			out.write( "\r\nfunction getRBSelected_Element(\r\n\tsRBGroup)\t" );
			out.write( "\r\n{\r\n\t" );
			out.write( "\r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\tvar\teRB;\r\n\t\tvar\ti;\r\n" );
			out.write( "\r\n\r\n\t\t" );
			out.write( "\r\n\t\tfor (i = 0; i " );
			out.write( "< elements.length; i += 1)\r\n\t\t{\r\n\t\t\t" );
			// The first element that carries the group name and is checked wins.
			out.write( "\r\n\t\t\teRB = elements[i];\r\n\t\t\tif ((eRB.name == sRBGroup) &&\r\n\t\t\t\t eRB.checked)\r\n\t\t\t{\r\n\t\t\t\t" );
			out.write( "\r\n\t\t\t\treturn( eRB );\r\n\t\t\t}" );
			out.write( ' ' );
			out.write( "\r\n\t\t}" );
			out.write( ' ' );
			out.write( "\r\n\t\treturn( null );\r\n\t}" );
			out.write( ' ' );
			out.write( "\r\n}" );
			out.write( ' ' );
			out.write( "\r\nfunction handleOtherPB(\r\n\tsPB)\t" );
			out.write( "\r\n{\r\n\t" );
			out.write( "\r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\t" );
			// The other-button field is set and the navigation field cleared, so the submitted
			// form names one button only; submission happens only if validateForm returns true.
			out.write( "\r\n\t\tBAndR_Hidden_PB_Other.value      = sPB;\r\n\t\tBAndR_Hidden_PB_Navigation.value = \"\";\r\n" );
			out.write( "\r\n\t\tif (validateForm())\r\n\t\t{\r\n\t\t\t" );
			out.write( "\r\n\t\t\tsubmitMain();\r\n\t\t}" );
			out.write( ' ' );
			out.write( "\r\n\t}" );
			out.write( ' ' );
			out.write( "\r\n}" );
			out.write( ' ' );
			out.write( "\r\nfunction hasString(\r\n\tsValue)\t" );
			// hasString is true only for a non-null value with at least one character.
			out.write( "\r\n{\r\n\treturn(\r\n\t\t(null != sValue) &&\r\n\t\t(0    " );
			out.write( "<  sValue.length) );\r\n" );
			out.write( '}' );
			out.write( ' ' );
			out.write( "\r\nfunction hiddenWindowInfo()\r\n{\r\n\tvar\toReply;\r\n" );
			out.write( "\r\n\r\n\t" );
			out.write( "\r\n\toReply = new Object();\r\n" );
			out.write( "\r\n\t" );
			// hiddenWindowInfo places a 1x1 window one pixel past the screen's right and bottom
			// edges, e.g. at x=1025, y=769 on a 1024x768 screen.
			out.write( "\r\n\toReply.cx = 1;\r\n\toReply.cy = 1;\r\n\toReply.x  = (window.screen.width  + 1);\r\n\toReply.y  = (window.screen.height + 1);\r\n" );
			out.write( "\r\n\t" );
			out.write( "\r\n\treturn( oReply );\r\n" );
			out.write( '}' );
			out.write( ' ' );
			out.write( "\r\nfunction initializePanel_Common()\r\n{\r\n\t" );
			// initializePanel_Common clears the browser status bar text.
			out.write( "\r\n\twindow.status = \"\";\r\n" );
			out.write( '}' );
			out.write( ' ' );
			out.write( "\r\nfunction isAnchor(\r\n\te)\t" );
			out.write( "\r\n{\r\n\tvar\tbReply;\r\n" );
			out.write( "\r\n\r\n\t" );
			out.write( "\r\n\tbReply = (null != e);\r\n\tif (bReply)\r\n\t{\r\n\t\tvar\tsT;\r\n" );
			out.write( "\r\n\r\n\t\t" );
			// Both cases of the tag name are compared, so "a" and "A" both count as anchors.
			out.write( "\r\n\t\tsT     = e.tagName;\r\n\t\tbReply = hasString( sT );\r\n\t\tif (bReply)\r\n\t\t{\r\n\t\t\t" );
			out.write( "\r\n\t\t\tbReply = ((\"a\" == sT) || (\"A\" == sT));\r\n\t\t}" );
			out.write( ' ' );
			out.write( "\r\n\t}" );
			out.write( ' ' );
			out.write( "\r\n\treturn( bReply );\r\n" );
			out.write( '}' );
			out.write( ' ' );
			out.write( "\r\nfunction isDefined(\r\n\to)\t" );
			out.write( "\r\n{\r\n\tvar\tsType;\r\n" );
			// isDefined treats typeof results "undefined" and "unknown" as absent; null has typeof
			// "object" and passes, which is why getBAndRElement also tests for null.
			out.write( "\r\n\r\n\tsType = typeof o;\r\n\treturn(\r\n\t\t(\"undefined\" != sType) &&\r\n\t\t(\"unknown\"   != sType));\r\n" );
			out.write( '}' );
			out.write( ' ' );
			out.write( "\r\nfunction isNameDefined(\r\n\to)\t" );
			out.write( "\r\n{\r\n\tvar\tr;\r\n" );
			out.write( "\r\n\r\n\t" );
			out.write( "\r\n\tr = (null != o);\r\n\tif (r)\r\n\t{\r\n\t\tvar\ts;\r\n" );
			out.write( "\r\n\r\n\t\t" );
			// isNameDefined is true only for a non-null, defined object whose name property is a
			// non-empty string.
			out.write( "\r\n\t\ts = typeof o;\r\n\t\tr = ((\"undefined\" != s) && (\"unknown\" != s));\r\n\t\tif (r)\r\n\t\t{\r\n\t\t\t" );
			out.write( "\r\n\t\t\ts = typeof o.name;\r\n\t\t\tr = ((\"string\" == s) && (0 " );
			out.write( "< o.name.length));\r\n\t\t}" );
			out.write( ' ' );
			out.write( "\r\n\t}" );
			out.write( ' ' );
			out.write( "\r\n\treturn( r );\r\n" );
			out.write( '}' );
			out.write( ' ' );
			out.write( "\r\nfunction isNavigationPB(\r\n\tsPB)\t" );
			// isNavigationPB accepts exactly the seven BAndRPB_ button names listed.
			out.write( "\r\n{\r\n\treturn(\r\n\t\thasString( sPB ) &&\r\n\t\t\t((\"BAndRPB_Back\"   == sPB) ||\r\n\t\t\t (\"BAndRPB_Cancel\" == sPB) ||\r\n\t\t\t (\"BAndRPB_Close\"  == sPB) ||\r\n\t\t\t (\"BAndRPB_Finish\" == sPB) ||\r\n\t\t\t (\"BAndRPB_Next\"   == sPB) ||\r\n\t\t\t (\"BAndRPB_Ok\"     == sPB) ||\r\n\t\t\t (\"BAndRPB_Start\"  == sPB)) );\r\n" );
			out.write( '}' );
			out.write( ' ' );
			// isOpenerValid requires an opener whose name reads as a string.
			out.write( "\r\nfunction isOpenerValid()\r\n{\r\n\treturn(\r\n\t\tisDefined( window.opener ) &&\r\n\t\t(typeof window.opener.name == \"string\" ));\r\n" );
			out.write( '}' );
			out.write( ' ' );
			out.write( "\r\nfunction isPB(\r\n\te)\t" );
			out.write( "\r\n{\r\n\tvar\tbReply;\r\n" );
			out.write( "\r\n\r\n\t" );
			out.write( "\r\n\tbReply = (null != e);\r\n\tif (bReply)\r\n\t{\r\n\t\tvar\tsT;\r\n" );
			out.write( "\r\n\r\n\t\t" );
			out.write( "\r\n\t\tsT     = e.type;\r\n\t\tbReply = hasString( sT );\r\n\t\tif (bReply)\r\n\t\t{\r\n\t\t\t" );
			// isPB counts button, image and submit inputs as push buttons.
			out.write( "\r\n\t\t\tbReply = (\r\n\t\t\t\t(\"button\" == sT) ||\r\n\t\t\t\t(\"image\"  == sT) ||\r\n\t\t \t \t(\"submit\" == sT));\r\n\t\t}" );
			out.write( ' ' );
			out.write( "\r\n\t}" );
			out.write( ' ' );
			out.write( "\r\n\treturn( bReply );\r\n" );
			out.write( '}' );
			out.write( ' ' );
			out.write( "\r\nfunction onKeyDown_Accelerator()\r\n{\r\n\t" );
			// The handler body is chosen on the server. For IE it reads window.event: Backspace
			// (8) outside a typeable field goes to the navigation frame's back handler, and Enter
			// (13) off an anchor or button goes to its default handler. Escape (27) always goes to
			// its cancel handler, and any other key yields true.
			if ("true".equals(conduit.var( "BAndR.BrowserIsIE" ))) {
				out.write( "\r\n\t\twith (getMainBAndRForm())\r\n\t\t{\r\n\t\t\tvar\tbReply;\r\n\t\t\tvar\teSrc;\r\n\t\t\tvar\tiKey;\r\n\t\t\tvar\toEvent;\r\n" );
				out.write( "\r\n\r\n\t\t\t" );
				out.write( "\r\n\t\t\toEvent = window.event;\r\n\t\t\teSrc   = oEvent.srcElement;\r\n\t\t\tiKey   = oEvent.keyCode;\r\n\t\t\tswitch (iKey)\r\n\t\t\t{\r\n\t\t\tcase 8:\r\n\t\t\t\t" );
				out.write( "\r\n\t\t\t\tbReply = canType( eSrc );\r\n\t\t\t\tif (!bReply)\r\n\t\t\t\t{\r\n\t\t\t\t\t" );
				out.write( "\r\n\t\t\t\t\tbReply = parent.window.BAndR_NavigationFrame.handleBackPB();\r\n\t\t\t\t}" );
				out.write( ' ' );
				out.write( "\r\n\t\t\t\tbreak;\r\n" );
				out.write( "\r\n\r\n\t\t\tcase 13:\r\n\t\t\t\t" );
				out.write( "\r\n\t\t\t\tbReply = canEnter( eSrc );\r\n\t\t\t\tif (!bReply)\r\n\t\t\t\t{\r\n\t\t\t\t\t" );
				out.write( "\r\n\t\t\t\t\tbReply = parent.window.BAndR_NavigationFrame.handleDefaultPB();\r\n\t\t\t\t}" );
				out.write( ' ' );
				out.write( "\r\n\t\t\t\tbreak;\r\n" );
				out.write( "\r\n\r\n\t\t\tcase 27:\r\n\t\t\t\t" );
				out.write( "\r\n\t\t\t\tbReply = parent.window.BAndR_NavigationFrame.handleCancelPB();\r\n\t\t\t\tbreak;\r\n" );
				out.write( "\r\n\r\n\t\t\tdefault:\r\n\t\t\t\t" );
				out.write( "\r\n\t\t\t\tbReply = true;\r\n\t\t\t\tbreak;\r\n\t\t\t}" );
				out.write( ' ' );
				out.write( "\r\n\t\t\treturn( bReply );\r\n\t\t}" );
				out.write( ' ' );
			}
			else {
				// For any browser not flagged as IE, the emitted handler just returns true.
				out.write( "\r\n\t\treturn( true );\r\n\t" );
			}
			out.write( "\r\n}" );
			out.write( ' ' );
			out.write( "\r\nfunction parseLogin(\r\n\tsUser,\t " );
			out.write( "\r\n\tsFullName )\r\n{\r\n\tvar\tparsedLogin;\r\n\t\r\n\t\r\n\t " );
			// Element 1 skips the user name and one more character of the full name, e.g. sUser
			// "abc" and sFullName "abc.def" give "def". Element 2 is always empty.
			out.write( "\r\n\tparsedLogin    = new Array();\r\n\tparsedLogin[0] = sUser;\t\t\t\t\t\t\t\t\t\t " );
			out.write( "\r\n\tparsedLogin[1] = sFullName.substring( sUser.length + 1 );\t " );
			out.write( "\r\n\tparsedLogin[2] = \"\";\t\t\t\t\t\t\t\t\t\t " );
			out.write( "\r\n\r\n\t" );
			out.write( " \t\r\n\treturn parsedLogin;\r\n" );
			out.write( '}' );
			out.write( ' ' );
			out.write( "\r\nfunction performBack()\r\n{\r\n\t" );
			out.write( "\r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\t" );
			// Unlike handleOtherPB, performBack submits without calling validateForm.
			out.write( "\r\n\t\tBAndR_Hidden_PB_Navigation.value = \"BAndRPB_Back\";\r\n\t\tsubmitMain();\r\n\t}" );
			out.write( ' ' );
			out.write( "\r\n}" );
			out.write( ' ' );
			out.write( "\r\nfunction performReturn()\r\n{\r\n\t" );
			// performReturn hands completion to the parent window's processOnComplete.
			out.write( "\r\n\tparent.window.processOnComplete();\r\n" );
			out.write( '}' );
			out.write( ' ' );
			out.write( "\r\nfunction runHelp(\r\n\tsHelpKey)\t" );
			out.write( "\r\n{\r\n\t" );
			out.write( "\r\n\twindow.open(\r\n        \"" );
			// The help URL is built from the modules URL, then "/BAndR/help/", the language
			// string, and the help key, e.g. modules URL M, language L and key K give
			// M/BAndR/help/L/K.
			out.print( conduit.getModulesUrl());
			out.write( "/BAndR/help/" );
			out.print( conduit.string("BAndR.Lang"));
			out.write( "/\" + sHelpKey,\r\n\t\t\"" );
			out.print( conduit.string("Help.WindowName"));
			// The width and height values are printed from conduit strings straight into the
			// feature string.
			out.write( "\",\r\n\t\t(\"toolbar=no\"                       +\r\n\t\t \",location=no\"                     +\r\n\t\t \",directories=no\"                  +\r\n\t\t \",menubar=yes\"                     +\r\n\t\t \",scrollbars=yes\"                  +\r\n\t\t \",resizable=yes\"                   +\r\n\t\t \",width=" );
			out.print( conduit.string("Help.WindowWidth"));
			out.write( "\" +\r\n\t\t \",height=" );
			out.print( conduit.string("Help.WindowHeight"));
			out.write( "\") );\r\n" );
			out.write( '}' );
			out.write( ' ' );
			out.write( "\r\nfunction submitMain()\r\n{\r\n\t" );
			out.write( "\r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\t" );
			// Buttons are shown disabled in the navigation frame of this window or else of the
			// parent; if neither frame exists, the form is still submitted.
			out.write( "\r\n\t\tif      (isDefined(        window.BAndR_NavigationFrame ))        window.BAndR_NavigationFrame.showDisabledButtons();\r\n\t\telse if (isDefined( parent.window.BAndR_NavigationFrame )) parent.window.BAndR_NavigationFrame.showDisabledButtons();\r\n" );
			out.write( "\r\n\t\t" );
			out.write( "\r\n\t\tsubmit();\r\n\t}" );
			out.write( ' ' );
			out.write( "\r\n}" );
			out.write( ' ' );
			out.write( "\r\nfunction validateForm()\r\n{\r\n\t" );
			// validateForm_PerPanel is not defined in this script, so any page that calls
			// validateForm or handleOtherPB must supply it.
			out.write( "\r\n\treturn( validateForm_PerPanel() );\r\n" );
			out.write( '}' );
			out.write( ' ' );
			out.write( "\r\n" );
		}
		catch( Throwable t )
		{
			// The original writer is restored and any buffered script discarded before the page
			// context handles the throwable.
			out = _jspx_out;
			if( out != null && out.getBufferSize() != 0 )
				out.clearBuffer();
			if( pageContext != null ) pageContext.handlePageException( t );
		}
		finally
		{
			// The page context is released whenever the factory was obtained, on success or
			// failure.
			if( __jspxFactory != null ) __jspxFactory.releasePageContext(pageContext);
		}
	}
}
