/*
 * Writes the JavaScript for the question dialog into the response. handleQuestionPB collects the
 * answers for the pressed button and passes them to questionApply on the opener window.
 * setFocusAndInitializeForm places the initial focus, and tooManySelections shows the limit alert.
 * The server decides which statements to emit from Question_Type, Question_MaxInput and
 * Question_List_Count, read through the conduit, so the script holds code only for the kind of
 * question being asked. The control names it refers to (Answer_N, Answer_List, ListItem_N) must
 * match those written by the dialog page that includes this script.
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

public class BAndREMBoxQuestion_js_jsp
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
            // The body is plain script text, which the including page places inside its SCRIPT
            // element.
            response.setContentType("text/html;charset=ISO-8859-1");
            // The arguments are: no error page, a session is required, an 8192-character buffer,
            // and autoflush is on.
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

            // In the emitted script, bare names such as Answer_0 inside the with block resolve as
            // fields of the form returned by getMainBAndRForm.
            out.write(" \r\nfunction handleQuestionPB(\r\n\tsPB)\t");
            out.write(" \r\n{\r\n\t");
            out.write(" \r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\tvar\taResponses;\r\n\t\tvar\tcSel;\r\n\t\tvar\te;\r\n\t\t\r\n\r\n\t\t");
            out.write(" \r\n\t\taResponses = new Array();\r\n\t\t\r\n\r\n\t\t");
            // Yes and No give a one-element response, so their handling is the same for every
            // Question_Type.
            out.write(" \t\t\r\n\t\tif      (sPB == \"BAndRPB_Yes\") aResponses[0] = \"yes\";\t");
            out.write(" \r\n\t\telse if (sPB == \"BAndRPB_No\")  aResponses[0] = \"no\";\t");
            out.write(" \r\n\t\telse if (sPB == \"BAndRPB_Ok\")\r\n\t\t{\r\n\t\t\t");

                // Only the Ok branch depends on the question kind. For a Question_Type other than
                // input or list, the Ok block is left empty and an empty aResponses is sent to the
                // opener.
                if ("input".equals(conduit.var("Question_Type"))) {
                    conduit.set("qi", "0");

                    while (conduit.lt(conduit.var("qi"), conduit.var("Question_MaxInput"))) {
                        // The name is built with the same plus("Answer_", index) expression the
                        // page uses for its text inputs, so the names line up. With qi at "2",
                        // this pass prints aResponses[2] = Answer_2.value;.
                        conduit.set("qn", conduit.plus("Answer_", conduit.var("qi")));

                        out.write("\r\n\t\t\t\t\taResponses[");
                        out.print(conduit.var("qi"));
                        out.write("] = ");
                        out.print(conduit.var("qn"));
                        out.write(".value;\r\n\t\t\t\t\t\r\n\t\t\t\t\t");

                        conduit.inc("qi");
                    }
                } else if ("list".equals(conduit.var("Question_Type"))) {
                    // This is the same gte test the page uses to choose a drop-down over
                    // checkboxes. In that case the single answer is the text of the selected
                    // option.
                    if (conduit.gte("1", conduit.var("Question_MaxInput"))) {

                        out.write(" \r\n\t\t\t\t\taResponses[0] =\r\n\t\t\t\t\t\tAnswer_List.options[Answer_List.selectedIndex].text;\r\n\t\t\t\t\t\t\r\n\t\t\t\t");

                    } else {

                        // cSel is counted in the browser. It is both the next free slot in
                        // aResponses and the number checked against the limit.
                        out.write(" \r\n\t\t\t\t\tcSel = 0;\r\n\r\n\t\t\t\t\t");

                        conduit.set("qIndex", "0");
                        while (conduit.lt(conduit.var("qIndex"), conduit.var("Question_List_Count"))) {
                            conduit.set("cBoxName", conduit.plus("ListItem_", conduit.var("qIndex")));

                            // A box that getBAndRElement does not find comes back null and is
                            // skipped.
                            out.write("\r\n\t\t\t\t\t\te = getBAndRElement( \"");
                            out.print(conduit.var("cBoxName"));
                            out.write("\" );\r\n\t\t\t\t\t\tif ((null != e) && e.checked)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t");
                            // With Question_MaxInput "2" and three boxes checked, the third
                            // checked box sees cSel already at 2. tooManySelections then runs, and
                            // the handler returns before anything is sent to the opener.
                            out.write(" \r\n\t\t\t\t\t\t\tif (cSel >= Number( \"");
                            out.print(conduit.var("Question_MaxInput"));
                            out.write("\" ))\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t");
                            out.write(" \r\n\t\t\t\t\t\t\t\ttooManySelections();\r\n\t\t\t\t\t\t\t\treturn;\r\n\t\t\t\t\t\t\t} ");
                            out.write(" \r\n\t\t\t\t\t\t\taResponses[cSel++] = e.value;\r\n\t\t\t\t\t\t} ");
                            conduit.inc("qIndex");
                        }
                    }
                }

                out.write("\r\n\t\t} ");
                out.write(" \r\n\r\n\t\t\r\n\t\telse\r\n\t\t{\r\n\t\t\t");
                out.write(" \r\n\t\t\talert( \"");
                // Any other button id ends the handler with an alert. toScript prepares the text
                // for the double-quoted literal it is placed in.
                out.print(JSPConduit.toScript(conduit.string("BAndR.InternalError.UnknownPB")));
                out.write("\" );\r\n\t\t\treturn;\r\n\t\t} ");
                // The opener check runs after the responses are gathered and before questionApply
                // is called on window.opener.
                out.write(" \r\n\t\tif (!(isOpenerValid()))\r\n\t\t{\r\n\t\t\t");
                out.write(" \r\n\t\t\talert( \"");
                out.print(JSPConduit.toScript(conduit.string("BAndR.Error.CantAccessOpener_Question")));
                out.write("\" );\r\n\t\t\treturn;\r\n\t\t} ");
                out.write(" \r\n\t\twindow.opener.questionApply( aResponses );\r\n\t} ");
                out.write(" \r\n} ");
                // The page calls this function from its BODY onLoad.
                out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
                out.write(" \r\n\twith (getMainBAndRForm())\r\n\t{\r\n\t\t");


                if ("input".equals(conduit.var("Question_Type"))) {

                    // Input questions focus the first text field, Answer_0.
                    out.write("\r\n\t\t\tAnswer_0.focus();\r\n\t\t\t\r\n\t\t");
                } else if ("list".equals(conduit.var("Question_Type")) && conduit.gte("1", conduit.var("Question_MaxInput"))) {

                    // Drop-down lists select the first option before taking focus; checkbox lists
                    // get no initial focus.
                    out.write("\r\n\t\t\tAnswer_List.selectedIndex = 0;\r\n\t\t\tAnswer_List.focus();\r\n\t\t");

                }

                out.write("\r\n\t} ");
                out.write(" \r\n} ");
                out.write(" \r\nfunction tooManySelections()\r\n{\r\n\t");

                // The message is escaped for script first, and formatMessage then fills in
                // Question_MaxInput as its only argument.
                conduit.set("errStr", JSPConduit.toScript(conduit.string("BAndR.Error.TooManySelections")));

                out.write("\r\n\talert( \"");
                out.print(JSPConduit.formatMessage(conduit.var("errStr"), new String[]{conduit.var("Question_MaxInput")}));
                out.write("\" );\r\n\treturn;\r\n} ");
                out.write(" \r\n");
        } catch (Throwable t) {
            // On any failure, buffered output not yet sent is dropped before the page context
            // reports the exception. The finally block always returns the page context to the
            // factory.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
