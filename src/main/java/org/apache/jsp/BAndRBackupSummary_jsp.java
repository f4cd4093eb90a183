/*
 * Renders the backup summary panel as an HTML page whose visible text comes from JSPConduit string
 * lookups. _jspService first stores the panel identifier on the request's JSPConduit and includes
 * the definitions page. It then writes a head with the common content, styles and scripts and the
 * includes script, followed by a body with one form. That form holds the hidden variables, the
 * error display, two checkboxes, a file chooser and the dump include. Exceptions while writing the
 * page body are reported inline; any other failure clears what is still buffered and goes to the
 * page context's exception handling.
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

public class BAndRBackupSummary_jsp
extends HttpJspBase {
    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Each call gets its own page context and writer, so no per-request state is kept in fields,
     * and the finally block releases the page context even when writing fails.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException,
    ServletException {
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
            response.setContentType("text/html;charset=ISO-8859-1");
            // The arguments give no error page, session participation, an 8192-character buffer
            // and auto-flush, so output beyond the buffer is sent as the buffer fills and the
            // outer catch can only discard what has not been flushed yet.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // _jspx_out keeps the original writer so the outer catch can restore out from it
            // before clearing the buffer.
            _jspx_out = out;
            out.write("\r\n");
            JSPConduit c = JSPConduit.getJSPConduit(request);
            // The panel identifier is stored before the definitions include runs, so the included
            // pages, which receive the same request, can read it.
            c.set("BAndR.PanelID", "BAndR.BAndRBackupSummary");
            out.write("\r\n");
            // Each include passes the current writer with flush set to true, so everything written
            // so far is flushed before the included output, and the path is resolved through
            // JSPConduit.getPath rather than fixed here.
            JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRDefinitions_inc.jsp"), out, true);
            out.write("\r\n\r\n\r\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
            // This inner try catches only Exception, not Error; such a failure writes a stack
            // trace and a short message where output stopped, and the trailing whitespace after
            // the catch is still written.
            try {
                out.write("<HTML>\r\n\t");
                out.write("<HEAD>\r\n\t\t");
                out.write("<TITLE>\r\n\t\t\t");
                // Text is fetched by key from JSPConduit.string and printed as returned, so any
                // markup in the value reaches the page unchanged.
                out.print(c.string("BAndR.BackupSummary.Title"));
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
                // The included output lands inside an HTML comment within the SCRIPT element, so
                // it has to be script text rather than markup.
                JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRBackupIncludes_js.jsp"), out, true);
                out.write("\r\n\t\t\t//-->\r\n\t\t");
                out.write("</SCRIPT>\r\n\t");
                out.write("</HEAD>\r\n\r\n\r\n\t");
                // The background colour is not a literal but a string resource under the
                // BAndR.Common keys.
                out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
                out.print(c.string("BAndR.Common.BackgroundColor"));
                out.write("\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\r\n\t\t");
                // With an empty action and an onSubmit that returns false, pressing Enter or a
                // submit control does not post this form.
                out.write("<FORM\r\n\t\t\t\tname=\"BAndR_MainForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
                // Hidden variables and the error display are written inside the form, so their
                // fields belong to BAndR_MainForm.
                JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRHiddenVariables_inc.jsp"), out, true);
                out.write("\r\n\t\t\t");
                JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRErrorDisplay_inc.jsp"), out, true);
                out.write("\r\n\r\n\r\n\t\t\t");
                out.write(" \r\n\t\t\t");
                out.write("<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t");
                out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t");
                out.print(c.string("BAndR.BackupIncludes.Header"));
                out.write("\r\n\t\t\t\t");
                out.write("</DIV>\r\n\t\t\t");
                out.write("</SPAN>\r\n\t\t\t\r\n\r\n\t\t\t");
                out.write(" \r\n\t\t\t");
                out.write("<BR />\r\n\t\t\t");
                out.write("<TABLE>\r\n\t\t\t\t");
                out.write(" \r\n\t\t\t\t");
                out.write("<TR>\r\n\t\t\t\t\t");
                out.write("<TD colspan=\"3\">\r\n\t\t\t\t\t\t");
                out.write("<NOBR>\r\n\t\t\t\t\t\t\t");
                // No checked attribute is written for IncludeNICI or IncludeStreamFiles, so both
                // checkboxes start cleared on every render.
                out.write("<INPUT\r\n\t\t\t\t\t\t\t\ttype=\"checkbox\"\r\n\t\t\t\t\t\t\t\tname=\"IncludeNICI\"\r\n\t\t\t\t\t\t\t\tsize=\"20\"\r\n\t\t\t\t\t\t\t\t/>\r\n\t\t\t\t\t\t\t");
                out.print(c.string("BAndR.BackupIncludes.IncludeNICIFiles"));
                out.write("\r\n\t\t\t\t\t   \t");
                out.write("</NOBR>\r\n\t\t\t\t\t");
                out.write("</TD>\r\n\t\t\t\t");
                out.write("</TR>\r\n\t\t\t\t");
                out.write(" \r\n\t\t\t\t");
                out.write("<TR>\r\n\t\t\t\t\t");
                out.write("<TD colspan=\"3\">\r\n\t\t\t\t\t\t");
                out.write("<NOBR>\r\n\t\t\t\t\t\t\t");
                out.write("<INPUT\r\n\t\t\t\t\t\t\t\ttype=\"checkbox\"\r\n\t\t\t\t\t\t\t\tname=\"IncludeStreamFiles\"\r\n\t\t\t\t\t\t\t\tsize=\"20\"\r\n\t\t\t\t\t\t\t\t/>\r\n\t\t\t\t\t\t\t");
                out.print(c.string("BAndR.BackupIncludes.IncludeStreamFiles"));
                out.write("\r\n\t\t\t\t\t   \t");
                out.write("</NOBR>\r\n\t\t\t\t\t");
                out.write("</TD>\r\n\t\t\t\t");
                out.write("</TR>\r\n\t\t\t\t");
                out.write(" \r\n\t\t\t\t");
                out.write("<TR>\r\n\t\t\t\t\t");
                out.write("<TD>");
                out.write("<NOBR>");
                out.print(c.string("BAndR.BackupIncludes.AdditionalFiles"));
                out.write("</NOBR>");
                out.write("</TD>\r\n\t\t\t\t\t");
                out.write("<TD>&nbsp;&nbsp;");
                out.write("</TD>\r\n\t\t\t\t\t");
                out.write("<TD>\r\n\t\t\t\t\t\t");
                // The file chooser has an empty value and a size of 44; the next row puts its
                // description below it in the same third column.
                out.write("<input \r\n\t\t\t\t\t\t\ttype=\"file\" \r\n\t\t\t\t\t\t\tname=\"IncludesFileBrowser\" \r\n\t\t\t\t\t\t\tvalue=\"\" size=\"44\"/>\r\n\t\t\t\t\t");
                out.write("</TD>\r\n\t\t\t\t");
                out.write("</TR>\r\n\t\t\t\t");
                out.write("<TR>\r\n\t\t\t\t\t");
                out.write("<TD>");
                out.write("</td>\r\n\t\t\t\t\t");
                out.write("<TD>&nbsp;&nbsp;");
                out.write("</TD>\r\n\t\t\t\t\t");
                out.write("<td>\r\n\t\t\t\t\t\t");
                out.write("<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t\t\t\t");
                out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t\t\t\t");
                out.print(c.string("BAndR.BackupIncludes.AdditionalFilesDesc"));
                out.write("\r\n\t\t\t\t\t\t\t");
                out.write("</DIV>\r\n\t\t\t\t\t\t");
                out.write("</SPAN>\r\n\t\t\t\t\t");
                out.write("</TD>\r\n\t\t\t\t");
                out.write("</TR>\r\n\t\t\t");
                out.write("</TABLE>\r\n\r\n\t\t\t");
                out.write(" \r\n\t\t\t");
                // The dump include comes last inside the form, after the table has been closed.
                JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRDumpall_inc.jsp"), out, true);
                out.write("\r\n\t\t");
                out.write("</FORM>\r\n\t");
                out.write("</BODY>\r\n");
                out.write("</HTML> ");
            }
            catch (Exception e) {
                // The stack trace goes to standard error while the page shows only a fixed
                // message.
                e.printStackTrace();
                out.write("Exception occured processing JSP page");
            }
            out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
            out.write(" \r\n");
        }
        catch (Throwable t) {
            // Restoring out drops any writer swapped in later; the buffer is cleared only when the
            // writer is buffered, and handlePageException is called only if the page context was
            // created.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0) {
                out.clearBuffer();
            }
            if (pageContext != null) {
                pageContext.handlePageException(t);
            }
        }
        finally {
            if (_jspxFactory != null) {
                // Releasing the page context here runs on success and on failure alike.
                _jspxFactory.releasePageContext(pageContext);
            }
        }
    }
}
