/*
 * Renders an HTML progress page for a backup or restore run, pulling every label, setting and
 * message from the per-request JSPConduit `c` and writing it through the page's JspWriter. The
 * page first sets the panel ID and includes shared definition, style and script fragments. It then
 * emits a main form with hidden answer fields, a status line, the action buttons and a textarea of
 * response messages, followed by a second form carrying question data. What is shown is chosen by
 * the conduit variables BAndR.Active, Progress_Type, BAndR.Backup and BAndR.Restore. An inner
 * handler writes a short notice for Exceptions, and the outer handler passes any other Throwable
 * to the page context, which is always released.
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class BAndREMBoxProgress_jsp extends HttpJspBase
    {
      /**
       * Static, so the one value is shared by every instance of this page and returned as-is by
       * getIncludes.
       */
      static private Vector _jspx_includes;

      public List getIncludes() {
        return _jspx_includes;
      }


      /**
       * Runs once per request and builds the whole response by writing markup and conduit values
       * to out in document order.
       */
      public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
      {

        // Every local starts as null so the catch and finally blocks can tell how far setup got
        // before a failure.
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
          // The charset must be set before the page context obtains the writer, or the ISO-8859-1
          // encoding would not apply to the output.
          response.setContentType("text/html;charset=ISO-8859-1");
          // No error page URL, a session is required, an 8192-byte buffer is used, and the buffer
          // auto-flushes when full.
          pageContext = _jspxFactory.getPageContext(this, request, response,
          			null, true, 8192, true);
          application = pageContext.getServletContext();
          config = pageContext.getServletConfig();
          session = pageContext.getSession();
          out = pageContext.getOut();
          // Keeps the page-level writer so the outer catch can restore out before clearing its
          // buffer.
          _jspx_out = out;


    out.write("\r\n");

{
    //
    //  Fetch access to the conduit.
    //
JSPConduit c = JSPConduit.getJSPConduit(request);


    //
    //  Set the current panel ID.
    //
    c.set( "BAndR.PanelID", "BAndR.BAndREMBoxProgress" );


    //
    //  Include some core definitions...
    //
out.write('\r');
out.write('\n');
// Each include path is resolved through c.getPath; the trailing true flushes the buffered output
// before the fragment runs, so that output can no longer be discarded later.
JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRDefinitions_inc.jsp"), out, true);
out.write("\r\n\r\n\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
// From here on, any Exception is caught locally, so a failure mid-page ends the markup early with
// a fixed notice instead of reaching the outer handler.
try {
out.write("<HTML>\r\n\t");
out.write("<HEAD>\r\n\t\t");
out.write("<TITLE>\r\n\t\t\t");
out.print(c.string("BAndR.eMBoxProgress.Title"));
out.write("\r\n\t\t");
out.write("</TITLE>\r\n\r\n\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRCommonContent_inc.jsp"), out, true);
out.write("\r\n\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRCommonStyles_inc.jsp"), out, true);
out.write("\r\n\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRCommonScripts_inc.jsp"), out, true);
out.write("\r\n\t\t\r\n\t\t");
out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
out.write("<!--\r\n\t\t\t\t");
out.write(" \r\n\t\t\t\t");
// The page-specific script is included inside the HTML comment markers of the SCRIPT element.
JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndREMBoxProgress_js.jsp"), out, true);
out.write("\r\n\t\t\t//-->\r\n\t\t");
out.write("</SCRIPT>\r\n\t");
out.write("</HEAD>\r\n\r\n\r\n\t");
out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
out.print(c.string("BAndR.Common.BackgroundColor"));
out.write("\"\r\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\r\n\t\t");
// The action comes from BAndR.ActionURL, but onSubmit returning false blocks the browser's
// ordinary submit, so submission has to be driven by script.
out.write("<FORM\r\n\t\t\t\tname=\"BAndR_MainForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"");
out.print(c.var("BAndR.ActionURL"));
out.write("\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRHiddenVariables_inc.jsp"), out, true);
out.write("\r\n\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"BAndR_Hidden_AnswerCount\"    value=\"");
// Conduit values placed in attribute values are passed through JSPConduit.toTag first.
out.print( JSPConduit.toTag(c.var("Question_MaxInput")));
out.write("\" />\r\n\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"BAndR_Hidden_UpdateInterval\" value=\"");
out.print( JSPConduit.toTag(c.var("eMBox.UpdateInterval")));
out.write("\" />\r\n\t\t\t");

    //
    //  Hidden fields for the answers to questions...
    //
c.set( "qi", "0" );
// Emits one empty hidden field per expected answer, with its counter and name held in the conduit
// variables qi and qn. This relies on c.inc advancing qi, or the loop never ends. If c.lt compares
// numerically and c.plus joins its arguments, a Question_MaxInput of "3" yields
// BAndR_Hidden_Answer_0, _1 and _2. A value of "0" yields no fields at all.
while( c.lt( c.var("qi"), c.var("Question_MaxInput") ) )
{
    c.set( "qn", c.plus("BAndR_Hidden_Answer_", c.var("qi")) );
    
// True only when qi is above zero, so a BR separates fields but never precedes the first one. With
// three fields this gives two BRs.
if( c.lt("0", c.var("qi")) )
{
out.write("<BR />");
}

out.write("\r\n\t\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"");
out.print(c.var("qn"));
out.write("\" value=\"\" />\r\n\t\t\t\t\r\n\t\t\t\t");

    c.inc( "qi" );
}

out.write("\r\n\t\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRErrorDisplay_inc.jsp"), out, true);
out.write("\r\n\r\n\r\n\t\t\t");

    // ---------------------------------------------------------------------
    //  Top button bar, showing various actions...
    //

out.write(" \r\n\t\t\t");
out.write("<NOBR>\r\n\t\t\t\t");

				
// Only the exact string "true" counts as active; any other value, including null, shows the
// completed icon and text.
if( "true".equals(c.var("BAndR.Active")) )
{
	
out.write("\r\n\t\t\t\t\t");
out.write("<IMG\r\n\t\t\t\t\t\theight=\"32\"\r\n\t\t\t\t\t\twidth=\"32\"\r\n\t\t\t\t\t\talign=\"absmiddle\"\r\n\t\t\t\t\t\tsrc=\"");
out.print(c.getModulesUrl());
out.write("/BAndR/images/BAndRInProgress.gif\"\r\n\t\t\t\t\t\ttitle=\"");
out.print(JSPConduit.toHTML(c.string("BAndR.Common.InProgress")));
out.write("\"\r\n\t\t\t\t\t\talt=\"");
out.print(JSPConduit.toHTML(c.string("BAndR.Common.InProgress")));
out.write("\"/>\r\n\t\t\t\t\t");
out.write("<SPAN class=\"head3a\">\r\n\t\t\t\t\t\t");
// While active, a Progress_Type of "question" shows the waiting-for-answer text; any other type
// shows the in-progress text.
if( "question".equals(c.var("Progress_Type")) )
{
out.write("\r\n\t\t\t\t\t\t\t  ");
out.print(c.string("BAndR.eMBoxProgress.WaitingForAnswer"));
out.write("\r\n\t\t\t\t\t\t");
}
else
{
out.print(c.string("BAndR.eMBoxProgress.InProgress"));
out.write("\r\n\t\t\t\t\t\t");
}
out.write("\r\n\t\t\t\t\t");
out.write("</SPAN>\r\n\t\t\t\t\t\r\n\t\t\t\t");

	
}
else
{
	
out.write("\r\n\t\t\t\t\t");
out.write("<IMG\r\n\t\t\t\t\t\theight=\"32\"\r\n\t\t\t\t\t\twidth=\"32\"\r\n\t\t\t\t\t\talign=\"absmiddle\"\r\n\t\t\t\t\t\tsrc=\"");
out.print(c.getModulesUrl());
out.write("/BAndR/images/BAndRCompleted.gif\"\r\n\t\t\t\t\t\ttitle=\"");
out.print(JSPConduit.toHTML(c.string("BAndR.Common.Completed")));
out.write("\"\r\n\t\t\t\t\t\talt=\"");
out.print(JSPConduit.toHTML(c.string("BAndR.Common.Completed")));
out.write("\"/>\r\n\t\t\t\t\t");
out.write("<SPAN class=\"head3a\">\r\n\t\t\t\t\t\t");
out.print(c.string("BAndR.eMBoxProgress.Completed"));
out.write("\r\n\t\t\t\t\t");
out.write("</SPAN>\r\n\t\t\t\t");

}


out.write("\r\n\t\t\t\t\r\n\t\t\t\t&nbsp;&nbsp;\r\n\t\t\t\t");

// Backup is tested before Restore, so Backup wins if both are defined. If neither is defined, the
// unknown-mode error text is shown.
if( c.def("BAndR.Backup") )
{
out.write(" ");
out.print(c.string("BAndR.BackupProgress.Operation"));
out.write("\r\n\t\t\t\t");

}
else if( c.def("BAndR.Restore") )
{
out.print(c.string("BAndR.RestoreProgress.Operation"));
out.write("\r\n\t\t\t\t");

}
else
{
out.write("                     ");
out.print(c.string("BAndR.InternalError.UnknownBAndRMode"));
out.write("\r\n\t\t\t\t");

}

out.write("\r\n\t\t\t");
out.write("</NOBR>\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t");
out.write(" \r\n\t\t\t");
out.write("<BR />\r\n\t\t\t");

// The update, interval and cancel buttons are live links only while the run is active and not
// waiting on a question. Each image file name ends with the BAndR.Lang string, so "en" would
// select BAndRUpdate_en.gif.
if( "true".equals(c.var("BAndR.Active"))&&!"question".equals(c.var("Progress_Type")) )
{
	
out.write("\r\n\t\t\t\t");
out.write("<A href=\"javascript:handleUpdate()\">");
out.write("<IMG\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
out.print(c.getModulesUrl());
out.write("/BAndR/images/BAndRUpdate_");
out.print(c.string("BAndR.Lang"));
out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
out.print(JSPConduit.toHTML(c.string("BAndR.Common.Update")));
out.write("\"\r\n\t\t\t\t\t\talt=\"");
out.print(JSPConduit.toHTML(c.string("BAndR.Common.Update")));
out.write("\"\r\n\t\t\t\t\t\tname=\"BAndRPB_Update\"/>");
out.write("</A>\r\n\t\t\t\t");
out.write("<A href=\"javascript:handleUpdateInterval()\">");
out.write("<IMG\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
out.print(c.getModulesUrl());
out.write("/BAndR/images/BAndRUpdateInterval_");
out.print(c.string("BAndR.Lang"));
out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
out.print(JSPConduit.toHTML(c.string("BAndR.Common.UpdateInterval")));
out.write("\"\r\n\t\t\t\t\t\talt=\"");
out.print(JSPConduit.toHTML(c.string("BAndR.Common.UpdateInterval")));
out.write("\"\r\n\t\t\t\t\t\tname=\"BAndRPB_UpdateInterval\"/>");
out.write("</A>\r\n\t\t\t\t\t\t\r\n\t\t\t\t&nbsp;&nbsp;\r\n\t\t\t\t");
// Cancel is not handled in this frame but by the handleNavigationPB function in the parent
// window's BAndR_NavigationFrame.
out.write("<A href=\"javascript:parent.window.BAndR_NavigationFrame.handleNavigationPB( 'BAndRPB_Cancel' )\">");
out.write("<IMG\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
out.print(c.getModulesUrl());
out.write("/BAndR/images/BAndRCancel_");
out.print(c.string("BAndR.Lang"));
out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
out.print(JSPConduit.toHTML(c.string("BAndR.Common.Cancel")));
out.write("\"\r\n\t\t\t\t\t\talt=\"");
out.print(JSPConduit.toHTML(c.string("BAndR.Common.Cancel")));
out.write("\"\r\n\t\t\t\t\t\tname=\"BAndRPB_Cancel\"/>");
out.write("</A>\r\n\t\t\t\t\t\t\r\n\t\t\t");

}
else
{
	
out.write("\r\n\t\t\t\t");
// Disabled variants use the ...Dis_ images with no surrounding anchor, so they cannot be clicked.
out.write("<IMG\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
out.print(c.getModulesUrl());
out.write("/BAndR/images/BAndRUpdateDis_");
out.print(c.string("BAndR.Lang"));
out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
out.print(JSPConduit.toHTML(c.string("BAndR.Common.Update")));
out.write("\"\r\n\t\t\t\t\t\talt=\"");
out.print(JSPConduit.toHTML(c.string("BAndR.Common.Update")));
out.write("\"/>\r\n\t\t\t\t");
out.write("<IMG\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
out.print(c.getModulesUrl());
out.write("/BAndR/images/BAndRUpdateIntervalDis_");
out.print(c.string("BAndR.Lang"));
out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
out.print(JSPConduit.toHTML(c.string("BAndR.Common.UpdateInterval")));
out.write("\"\r\n\t\t\t\t\t\talt=\"");
out.print(JSPConduit.toHTML(c.string("BAndR.Common.UpdateInterval")));
out.write("\"/>\r\n\t\t\t\t\t\t\r\n\t\t\t\t&nbsp;&nbsp;\r\n\t\t\t\t");
out.write("<IMG\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
out.print(c.getModulesUrl());
out.write("/BAndR/images/BAndRCancelDis_");
out.print(c.string("BAndR.Lang"));
out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
out.print(JSPConduit.toHTML(c.string("BAndR.Common.Cancel")));
out.write("\"\r\n\t\t\t\t\t\talt=\"");
out.print(JSPConduit.toHTML(c.string("BAndR.Common.Cancel")));
out.write("\"/>\r\n\t\t\t");

}

out.write(" \t\t\t\r\n\t\t\t");
out.write("<BR />");
out.write("<BR />\r\n\t\t\t");

    // ---------------------------------------------------------------------
    //  Center Header text, describing (eventual) activity...
    //

out.write("<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t");
out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t");
out.print(c.string("BAndR.eMBoxProgress.Header"));
out.write("\r\n\t\t\t\t");
out.write("</DIV>\r\n\t\t\t");
out.write("</SPAN>\r\n\t\t\t");

	// ---------------------------------------------------------------------
	//  Center panel, listing all eMBox response messages.
	//

out.write("\r\n\r\n\t\t\t");
out.write(" \r\n\t\t\t");
out.write("<NOBR>\r\n\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;\r\n\t\t\t\t");
out.write("<TEXTAREA\r\n\t\t\t\t\t\tname=\"msgText\"\r\n\t\t\t\t\t\tclass=\"progressarea\"\r\n\t\t\t\t\t\tstyle=\"width:90%\"\r\n\t\t\t\t\t\trows=\"5\"\r\n\t\t\t\t\t\treadonly\r\n\t\t\t\t\t\twrap=\"off\">\t\t\t\t\t\t\t\t \r\n\t\t\t\t\t");

				
// Lists every response message by index. The loop builds each name in rn and reads its value
// indirectly with c.var(c.var("rn")). With a count of 2, it writes BAndR.eMBox.Response.0 and then
// BAndR.eMBox.Response.1, each preceded by CRLF and passed through toHTML.
c.set( "ri", "0" );
while( c.lt(c.var("ri"),c.var("BAndR.eMBox.Response.Count")) )
{
	c.set( "rn", c.plus("BAndR.eMBox.Response.",c.var("ri")) );
	c.set( "rv", c.var(c.var("rn")) );
				
out.write('\r');
out.write('\n');
out.print( JSPConduit.toHTML(c.var("rv")));

	c.inc( "ri" );
}

out.write("\r\n\t\t\t\t");
out.write("</TEXTAREA>\r\n\t\t\t\t");

	// Resets these five conduit names to whatever c.var returns for the name "null", so the
	// textarea loop's state does not stay set for code that runs after it.
	c.set( "cols", c.var("null") );
	c.set( "ri",   c.var("null") );
	c.set( "rn",   c.var("null") );
	c.set( "rv",   c.var("null") );
	c.set( "rvl",  c.var("null") );
			
out.write("\r\n\t\t\t");
out.write("</NOBR>\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t");

    // ---------------------------------------------------------------------
    //  Bottom Header text, describing eventual results...
    //

out.write(" \t\t\t\r\n\t\t\t");
out.write("<BR />\r\n\t\t\t");
out.write("<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t");
out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t");

								// The footer uses the same tests as the status line: active and
								// question, active and not question, or inactive. Within each case
								// it applies the same Backup-before-Restore precedence, choosing
								// among Waiting, Active and Complete texts or the unknown-mode
								// error.
								if( "true".equals(c.var("BAndR.Active")) )
								{
									if( "question".equals(c.var("Progress_Type")) )
									{
										if( c.def("BAndR.Backup") )
										{
											
out.write(" ");
out.print(c.string("BAndR.BackupProgress.ProgressFooter.Waiting"));
out.write("\r\n\t\t\t\t\t\t\t");

										}
										else if( c.def("BAndR.Restore") )
										{
											
out.print(c.string("BAndR.RestoreProgress.ProgressFooter.Waiting"));
out.write("\r\n\t\t\t\t\t\t\t");

										}
										else
										{
											
out.write("                     ");
out.print(c.string("BAndR.InternalError.UnknownBAndRMode"));
out.write("\r\n\t\t\t\t\t\t\t");

										}
									}
									else
									{
										if( c.def("BAndR.Backup") )
										{
											
out.write(" ");
out.print(c.string("BAndR.BackupProgress.ProgressFooter.Active"));
out.write("\r\n\t\t\t\t\t\t\t");

										}
										else if( c.def("BAndR.Restore") )
										{
											
out.print(c.string("BAndR.RestoreProgress.ProgressFooter.Active"));
out.write("\r\n\t\t\t\t\t\t\t");

										}
										else
										{
											
out.write("                     ");
out.print(c.string("BAndR.InternalError.UnknownBAndRMode"));
out.write("\r\n\t\t\t\t\t\t\t");

										}
									}
								}
								else
								{
									if( c.def("BAndR.Backup") )
									{
										
out.write(" ");
out.print(c.string("BAndR.BackupProgress.ProgressFooter.Complete"));
out.write("\r\n\t\t\t\t\t\t");

									}
									else if( c.def("BAndR.Restore") )
									{
										
out.print(c.string("BAndR.RestoreProgress.ProgressFooter.Complete"));
out.write("\r\n\t\t\t\t\t\t");

									}
									else
									{
										
out.write("                     ");
out.print(c.string("BAndR.InternalError.UnknownBAndRMode"));
out.write("\r\n\t\t\t\t\t\t");

									}
								}
							
out.write("\r\n\t\t\t\t");
out.write("</DIV>\r\n\t\t\t");
out.write("</SPAN>\r\n\t\t\t\r\n\r\n\t\t\t");

    // ---------------------------------------------------------------------
    //  Dumpster
    //
out.write(" \r\n\t\t\t");
// Included as the last element inside the main form, after the footer.
JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRDumpall_inc.jsp"), out, true);
out.write("\r\n\t\t");
out.write("</FORM>\r\n\t\t\r\n\t\t\r\n\t\t");

    // ---------------------------------------------------------------------
    //  Second FORM element, used to ask questions...
    //

out.write(" \r\n\t\t");
// The question form has an empty target and action and blocks submission. Its hidden fields only
// carry the Question_* conduit values, through toTag, for use by the page's scripts.
out.write("<FORM\r\n\t\t\t\tname=\"BAndR_QuestionForm\"\r\n\t\t\t\ttarget=\"\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
out.write("<INPUT type=hidden name=\"Question_List\"       value=\"");
out.print(JSPConduit.toTag(c.var("Question_List")));
out.write("\" />\r\n\t\t\t");
out.write("<INPUT type=hidden name=\"Question_List_Count\" value=\"");
out.print(JSPConduit.toTag(c.var("Question_List_Count")));
out.write("\" />\r\n\t\t\t");
out.write("<INPUT type=hidden name=\"Question_MaxInput\"   value=\"");
out.print(JSPConduit.toTag(c.var("Question_MaxInput")));
out.write("\" />\r\n\t\t\t");
out.write("<INPUT type=hidden name=\"Question_Message\"    value=\"");
out.print(JSPConduit.toTag(c.var("Question_Message")));
out.write("\" />\r\n\t\t\t");
out.write("<INPUT type=hidden name=\"Question_Type\"       value=\"");
out.print(JSPConduit.toTag(c.var("Question_Type")));
out.write("\" />\r\n\t\t");
out.write("</FORM>\r\n\t");
out.write("</BODY>\r\n");
out.write("</HTML> ");

} // end try block...
catch( Exception e )
{
    // The stack trace goes to standard error. The notice is appended after whatever markup was
    // already written, so the client receives a truncated page followed by this text.
    e.printStackTrace();
    
out.write("Exception occured processing JSP page");

}


// Written after the inner try whether or not an Exception was caught there.
out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
out.write(" \r\n");
} // end general try block.
        } catch (Throwable t) {
          // clearBuffer only discards output written since the last flush. Anything flushed by the
          // earlier includes has already been sent, and the rest is left to handlePageException.
          out = _jspx_out;
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(t);
        } finally {
          // Runs on every path so the page context is returned to the factory. The null check
          // covers a failure in getDefaultFactory itself.
          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
      }
    }
