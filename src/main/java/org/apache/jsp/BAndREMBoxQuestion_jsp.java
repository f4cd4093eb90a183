/*
 * Renders the HTML question dialog. After loading module definitions, it writes a head with the
 * localized title, the common content, styles and scripts, and the dialog's own script. The body
 * holds the form BAndR_MainForm, with hidden module variables, the question text, answer controls
 * and buttons. The answer controls depend on Question_Type: text inputs for input, a drop-down or
 * checkboxes for list, and none otherwise. yesNo gets Yes and No buttons, and every other type
 * gets an Ok button. Each button calls handleQuestionPB from the included script, which reads the
 * controls back by the names written here, so those names and the MaxInput test must stay in step
 * between the two pages.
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

import org.apache.jasper.runtime.JspRuntimeLibrary;

public class BAndREMBoxQuestion_jsp
        extends org.apache.jasper.runtime.HttpJspBase {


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

//
// The JSPConduit is used to store and retrieve the page variables.
//

            JSPConduit conduit = JSPConduit.getJSPConduit(request);

//
// Initialize Module JSPConduit variables
//
            conduit.set("BAndR.PanelID", "BAndR.BAndREMBoxQuestion");

            out.write("\r\n");

            // The final true flushes the buffered output before the included page writes, so
            // everything written so far has already been sent.
            JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRDefinitions_inc.jsp"), out, true);
            out.write("\r\n\r\n\r\n");

            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");

            // Failures inside the page body are caught here. The stack trace is printed and a
            // short message is written in place of the rest, so these failures never reach the
            // outer handler and its buffer clearing.
            try {
                out.write("<HTML>\r\n\t");
                out.write("<HEAD>\r\n\t\t");
                out.write("<TITLE>\r\n\t\t\t");
                // The title and other visible text come from conduit.string lookups by key rather
                // than from literals.
                out.print(conduit.string("BAndR.eMBoxQuestion.Title"));
                out.write("\r\n\t\t");
                out.write("</TITLE>\r\n\r\n\t\t");

                JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonContent_inc.jsp"), out, true);
                out.write("\r\n\t\t");
                JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonStyles_inc.jsp"), out, true);
                out.write("\r\n\t\t");
                JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonScripts_inc.jsp"), out, true);
                out.write("\r\n\t\t\r\n\t\t");
                out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
                out.write("<!--\r\n\t\t\t\t");
                // The script page is included inside an HTML comment within SCRIPT. It defines
                // handleQuestionPB, setFocusAndInitializeForm and tooManySelections, which the
                // markup below uses.
                JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndREMBoxQuestion_js.jsp"), out, true);
                out.write("\r\n\t\t\t//-->\r\n\t\t");
                out.write("</SCRIPT>\r\n\t");
                out.write("</HEAD>\r\n\r\n\r\n\t");
                out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
                out.print(conduit.string("BAndR.Common.BackgroundColor"));
                // onLoad runs setFocusAndInitializeForm once the form written below exists.
                out.write("\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\r\n\t\t");
                // onSubmit returns false, so pressing Enter does not post the form; answers reach
                // the opener through handleQuestionPB.
                out.write("<FORM\r\n\t\t\t\tname=\"BAndR_MainForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");

//
// Write out the hidden variables used to drive the module
//

                JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRHiddenVariables_inc.jsp"), out, true);
                out.write("\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t");
                out.write(" \r\n\t\t\t");
                // The question variables are echoed into hidden fields with toTag, because each
                // lands inside a quoted attribute value.
                out.write("<INPUT type=\"hidden\" name=\"Question_List\"       value=\"");
                out.print(JSPConduit.toTag(conduit.var("Question_List")));
                out.write("\" />\r\n\t\t\t");
                out.write("<INPUT type=\"hidden\" name=\"Question_List_Count\" value=\"");
                out.print(JSPConduit.toTag(conduit.var("Question_List_Count")));
                out.write("\" />\r\n\t\t\t");
                out.write("<INPUT type=\"hidden\" name=\"Question_MaxInput\"   value=\"");
                out.print(JSPConduit.toTag(conduit.var("Question_MaxInput")));
                out.write("\" />\r\n\t\t\t");
                out.write("<INPUT type=\"hidden\" name=\"Question_Message\"    value=\"");
                out.print(JSPConduit.toTag(conduit.var("Question_Message")));
                out.write("\" />\r\n\t\t\t");
                out.write("<INPUT type=\"hidden\" name=\"Question_Type\"       value=\"");
                out.print(JSPConduit.toTag(conduit.var("Question_Type")));
                out.write("\" />\r\n\r\n\r\n\t\t\t");
                out.write(" \r\n\t\t\t");
                out.write("<TABLE\r\n\t\t\t\t\tborder=0\r\n\t\t\t\t\twidth=\"100%\"\r\n\t\t\t\t\tbgcolor=\"");
                out.print(conduit.string("BAndR.Common.FormBackgroundColor"));
                out.write("\"\r\n\t\t\t\t\tcellpadding=5\r\n\t\t\t\t\tcellspacing=0>\r\n\t\t\t\t");
                out.write("<TR nowrap valign=\"middle\" align=left>\r\n\t\t\t\t\t");
                out.write("<TD class=\"borderwidth0\">\r\n\t\t\t\t\t\t");
                out.write("<NOBR>\r\n\t\t\t\t\t\t\t");
                out.write("<SPAN class=\"formhead1\">\r\n\t\t\t\t\t\t\t\t");
                out.print(conduit.string("BAndR.eMBoxQuestion.Banner"));
                out.write("\r\n\t\t\t\t\t\t\t");
                out.write("</SPAN>\r\n\t\t\t\t\t\t");
                out.write("</NOBR>\r\n\t\t\t\t\t");
                out.write("</TD>\r\n\t\t\t\t");
                out.write("</TR>\r\n\t\t\t");
                out.write("</TABLE>\r\n\r\n\r\n\t\t\t");
                out.write(" \r\n\t\t\t");
                out.write("<BR />\r\n\t\t\t");
                out.write("<SPAN class=\"mediumtext\">\r\n\t\t\t\t");
                out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t");
                // The message is written with toHTML because it appears as body text, not inside
                // an attribute.
                out.print(JSPConduit.toHTML(conduit.var("Question_Message")));
                out.write("\r\n\t\t\t\t");
                out.write("</DIV>\r\n\t\t\t");
                out.write("<SPAN>\r\n\r\n\r\n\t\t\t");

                // Input questions get one text field per index, counted from "0" and named with
                // plus("Answer_", qIndex). These are the Answer_N names the script reads back.
                if ("input".equals(conduit.var("Question_Type"))) {

                    conduit.set("qIndex", "0");
                    while (conduit.lt(conduit.var("qIndex"), conduit.var("Question_MaxInput"))) {

                        conduit.set("qName", conduit.plus("Answer_", conduit.var("qIndex")));

                        if (conduit.lt("0", conduit.var("qIndex"))) {

                            out.write("<BR />");
                        }

                        out.write("\r\n\t\t\t\t\t");
                        out.write("<INPUT type=\"text\" name=\"");
                        out.print(conduit.var("qName"));
                        out.write("\" size=\"60\" />\r\n\t\t\t\t\t");

                        conduit.inc("qIndex");
                    }
                    out.write("\r\n\t\t\t\t");
                    out.write("<BR />\r\n\r\n\t\t\t\r\n\t\t\t");
                } else if ("list".equals(conduit.var("Question_Type"))) {
                    // Lists for which gte("1", Question_MaxInput) holds open a SELECT named
                    // Answer_List. The same test decides the script's branch and, below, whether
                    // the closing tag is written.
                    if (conduit.gte("1", conduit.var("Question_MaxInput"))) {

                        out.write(" \r\n\t\t\t\t\t");
                        out.write("<SELECT name=\"Answer_List\">\r\n\t\t\t\t");

                    }

                    // Question_List holds the items one after another, each as <length>=<value>
                    conduit.set("qIndex", "0");
                    // Each pass cuts one item off the front of qList, so qList must be reset from
                    // Question_List before the loop starts.
                    conduit.set("qList", conduit.var("Question_List"));
                    while (conduit.lt(conduit.var("qIndex"), conduit.var("Question_List_Count"))) {
                        // For qList "3=red5=green": eqPos is 1 and itemLen is "3". itemPos becomes
                        // 2, and itemVal is the 3 characters from position 2, "red". itemPos then
                        // moves to 5, and qList keeps the 12 - 5 = 7 characters "5=green" for the
                        // next pass.
                        conduit.set("eqPos", JSPConduit.find(conduit.var("qList"), "="));
                        conduit.set("itemLen", JSPConduit.substring(conduit.var("qList"), "0", conduit.var("eqPos")));
                        conduit.set("itemPos", conduit.plus(conduit.var("eqPos"), "1"));
                        // The value is taken by its length rather than up to the next "=", so a
                        // value may itself contain "="; the first "=" in qList ends the prefix as
                        // long as the prefix holds only digits.
                        conduit.set("itemVal", JSPConduit.substring(conduit.var("qList"), conduit.var("itemPos"), conduit.var("itemLen")));
                        conduit.set("itemPos", conduit.plus(conduit.var("itemPos"), conduit.var("itemLen")));
                        conduit.set("qList", JSPConduit.substring(conduit.var("qList"), conduit.var("itemPos"), conduit.minus(JSPConduit.length(conduit.var("qList")), conduit.var("itemPos"))));

                        if (conduit.gte("1", conduit.var("Question_MaxInput"))) {

                            // In a drop-down, each item is just an OPTION whose toHTML-escaped
                            // text is what the script later returns as the answer.
                            out.write(" \r\n\t\t\t\t\t\t");
                            out.write("<OPTION>\r\n\t\t\t\t\t\t\t");
                            out.print(JSPConduit.toHTML(conduit.var("itemVal")));
                            out.write("\r\n\t\t\t\t\t\t");
                            out.write("</OPTION>\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t");
                        } else {

                            out.write(" \r\n\t\t\t\t\t\t");
                            out.write("<NOBR>\r\n\t\t\t\t\t\t\t");
                            // Each checkbox is named ListItem_ plus the item's index and carries
                            // the item in its value attribute. The script sends the value of each
                            // checked box, not its label.
                            out.write("<INPUT\r\n\t\t\t\t\t\t\t\t\ttype=\"checkbox\"\r\n\t\t\t\t\t\t\t\t\tname=\"ListItem_");
                            out.print(conduit.var("qIndex"));
                            out.write("\"\r\n\t\t\t\t\t\t\t\t\tvalue=\"");
                            out.print(JSPConduit.toTag(conduit.var("itemVal")));
                            out.write("\" />\r\n\t\t\t\t\t\t\t");
                            out.write("<SPAN class=\"mediumtext\">\r\n\t\t\t\t\t\t\t\t");
                            out.print(JSPConduit.toHTML(conduit.var("itemVal")));
                            out.write("\r\n\t\t\t\t\t\t\t");
                            out.write("</SPAN>\r\n\t\t\t\t\t\t");
                            out.write("</NOBR>\r\n\t\t\t\t\t");

                        }

                        conduit.inc("qIndex");
                    }
                    // Closes the SELECT under the same condition that opened it.
                    if (conduit.gte("1", conduit.var("Question_MaxInput"))) {

                        out.write(" \r\n\t\t\t\t\t");
                        out.write("</SELECT>\r\n\t\t\t\t");
                    }
                    out.write("\r\n\t\t\t\t");
                    out.write("<BR />\r\n\t\t\t");
                }
                out.write(" \r\n\t\t\t");
                out.write("<BR />");
                out.write("<HR class=\"ruleblue\" noshade size=\"2\"/>\r\n\t\t\t");
                // yesNo questions get Yes and No buttons. Every other type, including input and
                // list, gets a single Ok button that makes the script gather the answer controls.
                if (conduit.var("Question_Type").equals("yesNo")) {

                    out.write("\r\n\t\t\t\t");
                    out.write("<A href=\"javascript:handleQuestionPB( 'BAndRPB_Yes' )\">");
                    // Each button image path is the modules URL, /BAndR/images/BAndRYes_, the
                    // BAndR.Lang string and .gif, so every language needs its own image. title and
                    // alt carry the localized label.
                    out.write("<IMG\r\n\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\tsrc=\"");
                    out.print(conduit.getModulesUrl());
                    out.write("/BAndR/images/BAndRYes_");
                    out.print(conduit.string("BAndR.Lang"));
                    out.write(".gif\"\r\n\t\t\t\t\ttitle=\"");
                    out.print(JSPConduit.toHTML(conduit.string("BAndR.Common.Yes")));
                    out.write("\"\r\n\t\t\t\t\talt=\"");
                    out.print(JSPConduit.toHTML(conduit.string("BAndR.Common.Yes")));
                    out.write("\"/>");
                    out.write("</A>\r\n\t\t\t\t");
                    out.write("<A href=\"javascript:handleQuestionPB( 'BAndRPB_No' )\">");
                    out.write("<IMG\r\n\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\tsrc=\"");
                    out.print(conduit.getModulesUrl());
                    out.write("/BAndR/images/BAndRNo_");
                    out.print(conduit.string("BAndR.Lang"));
                    out.write(".gif\"\r\n\t\t\t\t\ttitle=\"");
                    out.print(JSPConduit.toHTML(conduit.string("BAndR.Common.No")));
                    out.write("\"\r\n\t\t\t\t\talt=\"");
                    out.print(JSPConduit.toHTML(conduit.string("BAndR.Common.No")));
                    out.write("\"/>");
                    out.write("</A>\r\n\t\t\t");

                } else {
                    out.write("\r\n\t\t\t\t");
                    out.write("<A href=\"javascript:handleQuestionPB( 'BAndRPB_Ok' )\">");
                    out.write("<IMG\r\n\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\tsrc=\"");
                    out.print(conduit.getModulesUrl());
                    out.write("/BAndR/images/BAndROk_");
                    out.print(conduit.string("BAndR.Lang"));
                    out.write(".gif\"\r\n\t\t\t\t\ttitle=\"");
                    out.print(JSPConduit.toHTML(conduit.string("BAndR.Common.Ok")));
                    out.write("\"\r\n\t\t\t\t\talt=\"");
                    out.print(JSPConduit.toHTML(conduit.string("BAndR.Common.Ok")));
                    out.write("\"/>");
                    out.write("</A>\r\n\t\t\t");
                }
                out.write(" \r\n\t\t\t");


                // The dump page is included at the end of the form, after all the answer controls
                // and buttons.
                JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRDumpall_inc.jsp"), out, true);

                out.write("\r\n\t\t");
                out.write("</FORM>\r\n\t");
                out.write("</BODY>\r\n");
                out.write("</HTML> ");
            } catch (Exception e) {
                e.printStackTrace();
                out.write("Exception occured processing JSP page");
            }

            out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
            out.write(" \r\n");
        } catch (Throwable t) {
            // Buffered output not yet sent is dropped before handlePageException reports the
            // error; output already flushed by an include cannot be taken back. The finally block
            // always returns the page context to the factory.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
