/*
 * Writes, for each request, a JavaScript source whose globals and functions drive a progress panel
 * that refreshes itself on a timer. Values read through a JSPConduit decide which script branches
 * are emitted and supply the text embedded in string literals via toScript. In the script,
 * oRefreshTimer holds the pending refresh that calls handleUpdate, which submits the main form;
 * confirmCancel and handleUpdateInterval pause that timer and may restart it. oQuestionInfo tracks
 * one popup question editor opened by questionSpawn and closed by questionApply.
 * setFocusAndInitializeForm starts the timer and updates the banner and navigation frames of the
 * parent window.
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
 * Servlet whose only output is the generated script text; it keeps no per-request state in fields.
 */
public class BAndREMBoxProgress_js_jsp extends HttpJspBase {
 
 
  /**
   * Returns the static include list held in _jspx_includes, shared by all instances.
   */
  public List getIncludes() {
    return _jspx_includes;
  }
  static private Vector _jspx_includes;
 
 
  /**
   * Obtains the page context and writer, streams the script, and on any Throwable hands the error
   * to the page context; the finally block releases the context on both paths.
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
      // The content type and charset are set before the writer is obtained from the page context.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are: no error page URL, a session is required, an 8192-character buffer, and
      // auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
 
      out.write("\r\n");
 
  // Every later def, var, string and set call in this request goes through this conduit.
  JSPConduit c = JSPConduit.getJSPConduit(request);
 
      out.write(" \r\nvar\tbBAndRActive = false;\r\n\t");
 // The script flag becomes true only when BAndR.Active is defined and equals exactly "true";
 // otherwise it stays false, and handleUpdate only alerts while handleUpdateInterval returns at
 // once.
 if (c.def( "BAndR.Active" ) &&
			"true".equals( c.var("BAndR.Active") ))
		{
      out.write("\r\n\t\t\tbBAndRActive = true;\r\n\t\t");
 
		}
 
      // The interval is in milliseconds for setTimeout; a configured value such as "10000" is
      // emitted as Number("10000"), and a non-numeric value gives NaN, which fails every "0 <
      // iUpdateInterval" test below, so no timer starts.
      out.write(" \r\nvar iUpdateInterval = 5000;\r\n\t");
 if (c.def( "eMBox.UpdateInterval" ))
		{
      out.write("\r\n\t\tiUpdateInterval = Number( \"");
      out.print( JSPConduit.toScript( c.var("eMBox.UpdateInterval") ) );
      out.write("\" );\r\n\t");
 
		}
      out.write(" \r\nvar\toQuestionInfo = null;\r\n\r\n");
      out.write(" \t\r\nvar\toRefreshTimer = null;\r\n\r\n\r\n\r\n");
      // Clears any pending refresh before the confirm dialog so a refresh cannot submit the form
      // while the user is deciding; the result of the dialog is returned.
      out.write(" \r\nfunction confirmCancel()\r\n{\r\n\tvar\tbHadTimer;\r\n\tvar\tbReply;\r\n\t\r\n\t\r\n\t");
      out.write(" \r\n\tbHadTimer = (null != oRefreshTimer);\r\n\tif (bHadTimer)\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\twindow.clearTimeout( oRefreshTimer );\r\n\t\toRefreshTimer = null;\r\n\t} ");
      out.write(" \r\n\tif (confirm( \"");
      out.print( JSPConduit.toScript( c.string("BAndR.eMBoxProgress.ConfirmCancel") ) );
      out.write("\" ))\r\n\t     bReply = true;\r\n\telse bReply = false;\r\n\r\n\r\n\t");
 
		// Restart the timer if the user did not cancel
		//
      out.write(" \r\n\tif (bHadTimer &&\t\t\t");
      // The timer is re-armed only if one was running, the user declined, and the interval is
      // positive.
      out.write(" \r\n\t\t(!bReply) &&\t\t\t");
      out.write(" \r\n\t\t(0 ");
      out.write("< iUpdateInterval))\t");
      out.write(" \r\n\t{\r\n\t\t");
      out.write(" \r\n\t\toRefreshTimer = window.setTimeout(\r\n\t\t\thandleUpdate,\r\n\t\t\tNumber( iUpdateInterval ));\r\n\t} ");
 

        //
        // Return whatever the user clicked
        //
      out.write(" \r\n\treturn( bReply );\r\n} ");
 // confirmCancel()
      out.write(" \r\nfunction handleUpdate()\r\n{\r\n\t");
      // Clears the pending timer first so that only one refresh can be outstanding, then submits
      // the main form unless the operation is inactive.
      out.write(" \r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\tif (null != oRefreshTimer)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\twindow.clearTimeout( oRefreshTimer );\r\n\t\t\toRefreshTimer = null;\r\n\t\t} ");
      out.write(" \r\n\t\tif (!bBAndRActive)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\talert( \"");
      out.print( JSPConduit.toScript( c.string("BAndR.Error.BAndRNotActive") ) );
      out.write("\" );\r\n\t\t\treturn;\r\n\t\t} ");
      out.write(" \r\n\t\tsubmitMain();\r\n\t} ");
      out.write(" \r\n} ");
 // handleUpdate()
      out.write(" \r\nfunction handleUpdateInterval()\r\n{\r\n\t");
      // When inactive, this returns before touching oRefreshTimer, so any running timer keeps
      // going.
      out.write(" \r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\tvar\tbHadTimer;\r\n\t\tvar\tc;\r\n\t\tvar\ti;\r\n\t\tvar\tiL;\r\n\t\tvar\tsI;\r\n\t\t\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\tif (!bBAndRActive)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\treturn;\r\n\t\t} ");
      out.write(" \r\n\t\tbHadTimer = (null != oRefreshTimer);\r\n\t\tif (bHadTimer)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\twindow.clearTimeout( oRefreshTimer );\r\n\t\t\toRefreshTimer = null;\r\n\t\t} ");
      // The prompt loop leaves only by Cancel (interval unchanged) or by a string of digits. For
      // example, "15000" sets the interval to 15000 and copies it to the hidden field, "12a"
      // alerts and prompts again, and an empty string prompts again without an alert.
      out.write(" \r\n\t\t\r\n\t\t\r\n\t\twhile (true)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\tsI = prompt(\r\n\t\t\t\t\"");
      out.print( JSPConduit.toScript( c.string("BAndR.eMBoxProgress.UpdateInterval") ) );
      out.write("\",\r\n\t\t\t\tString( iUpdateInterval ));\r\n\t\t\t\t\r\n\t\t\tif (null == sI)\r\n\t\t\t{\r\n\t\t\t\t");
 // Prompt cancelled; keep the current update interval
	//
      out.write(" \r\n\t\t\t\tbreak;\r\n\t\t\t} ");
 // if (null == sI)
      out.write(" \r\n\t\t\tiL = sI.length;\r\n\t\t\tif (0 ");
      out.write("< iL)\r\n\t\t\t{\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tfor (i = 0; i ");
      out.write("< iL; i += 1)\r\n\t\t\t\t{\r\n\t\t\t\t\tc = sI.charAt( i );\r\n\t\t\t\t\tif ((c ");
      out.write("< '0') || (c > '9'))\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t} ");
      out.write(" \r\n\t\t\t\t} ");
 // for loop
      out.write(" \r\n\t\t\t\t\r\n\t\t\t\tif (i ");
      out.write("< iL)\r\n\t\t\t\t{\r\n\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\talert( \"");
      out.print( JSPConduit.toScript( c.string("BAndR.Error.BogusNumber") ) );
      out.write("\" );\r\n\t\t\t\t\tcontinue;\r\n\t\t\t\t} ");
      out.write(" \r\n\t\t\t\tiUpdateInterval = Number( sI );\r\n\t\t\t\tBAndR_Hidden_UpdateInterval.value = sI;\r\n\t\t\t\tbreak;\r\n\t\t\t} ");
      out.write(" \r\n\t\t} ");
 // while
      out.write(" \r\n\t\tif (0 ");
      out.write("< iUpdateInterval)\r\n\t\t{\r\n\t\t\t");
 // Emitted only outside question mode. Even after a cancelled prompt, the timer restarts with the
 // current interval if that interval is positive. Entering "0" stops the refresh because 0 < 0 is
 // false.
 if (!"question".equals(c.var("Progress_Type")))
			{
      out.write(" \r\n\t\t\t\toRefreshTimer = window.setTimeout(\r\n\t\t\t\t\thandleUpdate,\r\n\t\t\t\t\tNumber( iUpdateInterval ));\r\n\t\t\t");
 
			} // if (!"question"
 
      out.write("\r\n\t\t} ");
      out.write(" \r\n\t} ");
      out.write(" \r\n} ");
 // handleUpdateInterval()
      out.write(" \r\nfunction isQuestionActive()\r\n{\r\n\t");
      // Drops oQuestionInfo when isNameDefined reports that its editor is no longer defined, so a
      // closed popup stops counting as active.
      out.write(" \r\n\tif (null == oQuestionInfo)\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\treturn( false );\r\n\t} ");
      out.write(" \r\n\tif (!(isNameDefined( oQuestionInfo.oEditor )))\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\toQuestionInfo = null;\r\n\t} ");
      out.write(" \r\n\treturn( null != oQuestionInfo );\r\n} ");
 // isQuestionActive()
      out.write(" \r\nfunction questionApply(\r\n\taResponses)\t");
      out.write(" \r\n{\r\n\t");
      out.write(" \r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\tvar\ti;\r\n\t\tvar\tiA;\r\n\t\tvar\tsi;\r\n\t\t\r\n\t\t\r\n\t\t");
 
		//
		// Copy answers into the hidden 'answer' elements in the form
		//
      out.write(" \t\r\n\t\tiA = (isDefined( aResponses ) ? aResponses.length : 0);\r\n\t\tfor (i = 0; i ");
      out.write("< iA; i += 1)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\tgetBAndRElement( \"BAndR_Hidden_Answer_\" + String( i ) ).value =\r\n\t\t\t\taResponses[i];\r\n\t\t} ");
 // for
      out.write(" \r\n\t\tif (isQuestionActive())\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\toQuestionInfo.oEditor.close();\r\n\t\t\toQuestionInfo = null;\r\n\t\t} ");
 // if
      out.write(" \r\n\t\tsubmit();\r\n\t} ");
      out.write(" \r\n} ");
 // questionApply()
      out.write(" \r\nfunction questionSpawn()\r\n{\r\n\t");
      // Allows one editor at a time: it returns false with an alert if one is active, otherwise
      // records the window returned by questionSpawn_Impl and returns true.
      out.write(" \r\n\tif (isQuestionActive())\r\n\t{\r\n\t\t");
 
		//
		// Only allow one instance of the Question Editor.
		//
      out.write(" \r\n\t\talert( \"");
      out.print( JSPConduit.toScript( c.string("BAndR.Error.EditorActive_Question") ) );
      out.write("\" );\r\n\t\treturn( false );\r\n\t} ");
      out.write(" \r\n\toQuestionInfo         = new Object();\r\n\toQuestionInfo.oEditor = questionSpawn_Impl();\r\n\t\r\n\t");
      out.write(" \r\n\treturn( true );\r\n} ");
 // questionSpawn
      out.write(" \r\nfunction questionSpawn_Impl()\r\n{\r\n\t");
      out.write(" \r\n\twith (getQuestionBAndRForm())\r\n\t{\r\n\t\tvar qFeatures;\r\n\t\tvar\tqWI;\r\n\t\tvar\turl;\r\n\t\tvar\tw;\r\n\t\t\r\n\r\n\t\t");
      // The request URL carries the task, merge and error identifiers plus the user context, which
      // is escaped with toScript because it sits inside a script string literal.
      out.write(" \r\n\t\turl =\r\n\t\t\t(\"webacc\"                          +\r\n\t\t\t \"?taskId=BAndR.BAndRRPC\"          +\r\n\t\t\t \"&merge=BAndR.BAndREMBoxQuestion\" +\r\n\t\t\t \"&error=dev.GenErr\"               +\r\n\t\t\t \"&User.context=");
      out.print( JSPConduit.toScript( c.var("User.context") ) );
      out.write("\");\r\n\r\n\t\t");
      // Requests a 600 by 300 window positioned by centeredWindowInfo; scrollbars are enabled only
      // when BAndR.Dumpall is "true".
      out.write(" \r\n\t\tqWI       = centeredWindowInfo( 600, 300 );\r\n\t\tqFeatures =\r\n\t\t\t(\"toolbar=no,\"              +\r\n\t\t\t \"location=no,\"             +\r\n\t\t\t \"directories=no,\"          +\r\n\t\t\t \"menubar=no,\"              +\r\n\t\t\t \"resizable=yes,\"           +\r\n\t\t\t ");
 if ( "true".equals( c.var("BAndR.Dumpall") ) ) {
      out.write("\r\n\t\t\t \t\t\"scrollbars=yes,\"   +\r\n\t\t\t ");
 } else {
      out.write(" \"scrollbars=no,\"    +\r\n\t\t\t ");
 }
      out.write("\r\n\t\t\t \"width=\"  + qWI.cx + \",\" +\r\n\t\t\t \"height=\" + qWI.cy);\r\n\t\t\t \r\n\t\t");
 // Netscape takes screenX and screenY while IE takes left and top; if neither flag is "true", no
 // position is added and the browser places the window.
 if ("true".equals( c.var("BAndR.BrowserIsNetscape") )) {
      out.write("\r\n\t\t\tqFeatures +=\r\n\t\t\t\t(\",screenX=\" + qWI.x +\r\n\t\t\t\t \",screenY=\" + qWI.y);\r\n\t\t\t\t \r\n\t\t");
 } else if ("true".equals( c.var("BAndR.BrowserIsIE") )) {
      out.write("\r\n\t\t\tqFeatures +=\r\n\t\t\t\t(\",left=\" + qWI.x +\r\n\t\t\t\t \",top=\"  + qWI.y);\r\n\t\t");
 } // if
      // The empty window is opened first with the chosen features; the question form's action and
      // target are then set to the URL and the same window name, so its submit loads into that
      // window.
      out.write("\r\n\t\tw = window.open(\r\n\t\t\t\"\",\r\n\t\t\t\"");
      out.print( JSPConduit.toScript( c.string("BAndR.Window.Question") ) );
      out.write("\",\r\n\t\t\tqFeatures );\r\n\r\n\r\n\t\t");
      out.write(" \r\n\t\tif (null != w)\r\n\t\t{\r\n\t\t\t");
 // Submit the question form into the new window
      out.write(" \r\n\t\t\taction = url;\r\n\t\t\ttarget = \"");
      out.print( JSPConduit.toScript( c.string("BAndR.Window.Question") ) );
      out.write("\";\r\n\t\t\tsubmit();\r\n\t\t} ");
 // w
      out.write(" \r\n\t\treturn( w );\r\n\t} ");
      out.write(" \r\n} ");
 // questionSpawn_Impl()
      out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\tvar\taCaptionData;\r\n\t\tvar\toNavData;\r\n\t\t\r\n\t\t\r\n\t\t");
      // Common panel setup runs before the message text receives focus.
      out.write(" \r\n\t\tinitializePanel_Common();\r\n\t\tmsgText.focus();\r\n\r\n\r\n\t\t");
 // Default the response count so the script below always gets a number
 if (!c.def( "BAndR.eMBox.Response.Count" ))
		{
      // Setting the default on the conduit makes the read below emit Number("0"), not an undefined
      // variable.
      c.set("BAndR.eMBox.Response.Count", "0");
		}
      // For example, with 5 visible rows and 8 responses, IE scrolls the text area to its bottom
      // so the newest lines show.
      out.write("\r\n\t\tif (msgText.rows ");
      out.write("< Number( \"");
      out.print( JSPConduit.toScript( c.var("BAndR.eMBox.Response.Count") ) );
      out.write("\" ))\r\n\t\t{\r\n\t\t\t");
 if ("true".equals( c.var("BAndR.BrowserIsIE") ))
				{
      out.write("\r\n\t\t\t\tmsgText.scrollTop = msgText.scrollHeight;\r\n\t\t\t\t\r\n\t\t\t");
 // only need to do this for MS-IE
				}
      out.write("\r\n\t\t} ");
 // if
      out.write(" \r\n\t\tif (bBAndRActive && (0 ");
      out.write("< iUpdateInterval))\r\n\t\t{\r\n\t\t\t");
 // On load, the refresh starts only when the operation is active, the interval is positive, and
 // the page is not in question mode.
 if (!"question".equals(c.var("Progress_Type")))
			{
      out.write(" \r\n\t\t\t\toRefreshTimer = window.setTimeout(\r\n\t\t\t\t\thandleUpdate,\r\n\t\t\t\t\tiUpdateInterval );\r\n\t\t\t");
 
			} // if (!"question"
 
      out.write("\r\n\t\t} ");
 // if
      out.write(" \r\n\t\taCaptionData = new Array();\t\t\r\n\t\taCaptionData[\"BAndR_Banner_Text\"] =\r\n\t\t\t");
 // Backup takes precedence if both BAndR.Backup and BAndR.Restore are defined; if neither is
 // defined, the banner shows the internal-error text.
 if (c.def( "BAndR.Backup" ))
			{
      out.write(" \"");
      out.print( JSPConduit.toScript( c.string("BAndR.Backup.Title") ) );
      out.write("\";\r\n\t\t\t");
 
			} else if (c.def( "BAndR.Restore" )) {
      out.write("\"");
      out.print( JSPConduit.toScript( c.string("BAndR.Restore.Title") ) );
      out.write("\";\r\n\t\t\t");
 
			} else {
      out.write("                     \"");
      out.print( JSPConduit.toScript( c.string("BAndR.InternalError.UnknownBAndRMode") ) );
      out.write("\";\r\n\t\t\t");
 
			} // if
      // Two header entries, server and port, each with an icon under the modules URL, an item
      // value and a type label; BAndR_Header_Size must match that count.
      out.write(" \r\n\t\taCaptionData[\"BAndR_Header_Size\"]     = 2;\r\n\t\taCaptionData[\"BAndR_Header_Icon_0\"]   = \"");
      out.print( c.getModulesUrl() );
      out.write("/BAndR/images\" + \"/BAndRNCPServer.gif\";\r\n\t\taCaptionData[\"BAndR_Header_Item_0\"]   = \"");
      out.print( JSPConduit.toScript( c.var("BAndR_Hidden_Server") ) );
      out.write("\";\r\n\t\taCaptionData[\"BAndR_Header_Type_0\"]   = \"");
      out.print( JSPConduit.toScript( c.string("BAndR.Common.Server") ) );
      out.write("\";\r\n\t\taCaptionData[\"BAndR_Header_Icon_1\"]   = \"");
      out.print( c.getModulesUrl() );
      out.write("/BAndR/images\" + \"/BAndRPort.gif\";\r\n\t\taCaptionData[\"BAndR_Header_Item_1\"]   = \"");
      out.print( JSPConduit.toScript( c.var("BAndR_Hidden_Port") ) );
      out.write("\";\r\n\t\taCaptionData[\"BAndR_Header_Type_1\"]   = \"");
      out.print( JSPConduit.toScript( c.string("BAndR.Common.Port") ) );
      out.write("\";\r\n\t\tparent.window.BAndR_BannerFrame.updateCaption( aCaptionData );\r\n\r\n\t\t\r\n\t\t");
 // In question mode all four navigation buttons are disabled and the editor opens at once;
 // otherwise Back is disabled only while active, Next and Finish are disabled, and Close is left
 // unset.
 if ("question".equals(c.var("Progress_Type")))
			{
      out.write(" \r\n\t\t\toNavData               = new Object();\r\n\t\t\toNavData.disableBack   =\r\n\t\t\toNavData.disableClose  =\r\n\t\t\toNavData.disableFinish =\r\n\t\t\toNavData.disableNext   = true;\r\n\t\t\tparent.window.BAndR_NavigationFrame.updateNavigation( oNavData );\r\n\t\t\r\n\t\t\t");
 
			//
			// Spawn the Question editor while we're at it
			//
      out.write(" \r\n\t\t\tquestionSpawn();\r\n\t\t\t\r\n\t\t");
 
			} else {
      out.write(" \r\n\t\t\toNavData               = new Object();\r\n\t\t\toNavData.disableBack   = bBAndRActive;\r\n\t\t\toNavData.disableFinish =\r\n\t\t\toNavData.disableNext   = true;\r\n\t\t\tparent.window.BAndR_NavigationFrame.updateNavigation( oNavData );\r\n\t\t");
 } // else (question)
      out.write("\r\n\t} ");
      out.write(" \r\n} ");
 // setFocusAndInitializeForm()
      out.write(" \r\nfunction showHelp()\r\n{\r\n\t");
      out.write(" \r\n} ");
 // showHelp()
      out.write(" \r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
      // Dispatches on the clicked button. It returns true only for Close, for Finish, and for a
      // Cancel the user confirms; Back, Next and unknown buttons return false.
      out.write(" \r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\tvar\tsPB;\r\n\r\n\r\n\t\t");
      out.write(" \r\n\t\tsPB = getPBClicked();\r\n\t\tif (\"BAndRPB_Back\" == sPB)\r\n\t\t{\r\n\t\t\t");
      // While active, Back is refused by clearing the navigation field and showing a warning;
      // otherwise performBack runs. Both paths return false.
      out.write(" \r\n\t\t\tif (bBAndRActive)\r\n\t\t\t{\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tBAndR_Hidden_PB_Navigation.value = \"\";\r\n\t\t\t\talert( \"");
      out.print( JSPConduit.toScript( c.string("BAndR.Warning.CantBackWhileActive") ) );
      out.write("\" );\r\n\t\t\t} ");
 // if
      out.write(" \r\n\t\t\t\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tperformBack();\r\n\t\t\t} ");
 // else
      out.write(" \r\n\t\t\t\r\n\t\t\treturn( false );\r\n\t\t} ");
 // "BAndRPB_Back"
      out.write(" \r\n\t\tif (\"BAndRPB_Next\" == sPB)\r\n\t\t{\r\n\t\t\treturn( false );\r\n\t\t} ");
 // next
      out.write(" \r\n\t\tif (\"BAndRPB_Cancel\" == sPB)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\treturn( confirmCancel() );\r\n\t\t} ");
 // "BAndRPB_Cancel"
      out.write(" \r\n\t\tif (\"BAndRPB_Close\"  == sPB)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\treturn( true );\r\n\t\t} ");
 // "BAndRPB_Close"
      out.write(" \r\n\t\tif (\"BAndRPB_Finish\" != sPB)\r\n\t\t{\r\n\t\t\talert( \"");
      out.print( JSPConduit.toScript( c.string("BAndR.InternalError.UnknownPB") ) );
      out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
      // Finish is recorded in the hidden navigation field as a Close request before the form is
      // allowed to submit.
      out.write(" \r\n\t\tBAndR_Hidden_PB_Navigation.value = \"BAndRPB_Close\";\r\n\t\treturn( true );\r\n\t} ");
      out.write(" \r\n} ");
 // validateForm_PerPanel
      out.write(" \r\n");
    } catch (Throwable t) {
      // Restores the original writer and discards buffered output so a partial script is not sent
      // before the page context handles the error.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on both success and failure, but only when the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
