/*
 * Renders the HTML page for the backup-file panel of a panel sequence with Back, Next and Finish
 * buttons. It stores this panel's ID in the request's JSPConduit. It then writes fixed markup,
 * localized strings from conduit.string, and the output of several resources included through
 * paths from conduit.getPath. One of these is the panel script, which fills and checks the form in
 * the browser. The form has four inputs: the incremental checkbox, backup file, maximum size and
 * log file. Their names must match the element names the script uses. Changing one without the
 * other breaks initialization and validation.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class BAndRBackupFile_jsp extends HttpJspBase {


  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }





  /**
   * Follows the usual page-service pattern: get the context, write, handle errors, release. The
   * page body sits in a second, inner try block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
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
  
	
	
	// The panel ID is stored right after the conduit is obtained and before the first include. It
	// is therefore already set whenever any included resource runs.
	JSPConduit conduit = JSPConduit.getJSPConduit( request );
	
	
	// Record the ID of the current panel
	conduit.set( "BAndR.PanelID", "BAndR.BAndRBackupFile" );
	

      out.write("\r\n");
      // Passing true as the flush argument flushes the buffered output before the include. Once
      // that has happened, the clearBuffer call in the outer catch can no longer take back text
      // already sent.
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRDefinitions_inc.jsp"), out, true);
      out.write("\r\n\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
      // An Exception thrown in the page body is printed to standard error and replaced by a fixed
      // message. The page then carries on, so the partial HTML already written stays and the
      // message follows it. Throwables that are not Exceptions reach the outer catch instead.
      try {
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      out.print(conduit.string("BAndR.BackupFile.Title"));
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\t\r\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonContent_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonStyles_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonScripts_inc.jsp"), out, true);
      out.write("\r\n\t\t\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\t\t");
      out.write(" \r\n");
      out.write("\t\t\t\t");
      // The output lands between SCRIPT tags and HTML comment markers, so the included resource
      // must emit plain JavaScript only.
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRBackupFile_js.jsp"), out, true);
      out.write("\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
      out.print( conduit.string("BAndR.Common.BackgroundColor") );
      // onLoad runs setFocusAndInitializeForm from the included script. The inputs written further
      // down start empty until that function fills them from the hidden values.
      out.write("\"\r\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\r\n\r\n\t\t");
      // onSubmit returns false, which cancels the browser's own submission of this form.
      out.write("<FORM\r\n\t\t\t\tname=\"BAndR_MainForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
      // This include is placed inside the FORM, so anything it writes becomes part of
      // BAndR_MainForm. The script looks its fields up there through getMainBAndRForm.
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRHiddenVariables_inc.jsp"), out, true);
      out.write("\r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRErrorDisplay_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t\t");
      out.write("<div align=\"right\">\r\n\t\t\t\t");
      out.write("<p class=\"smalltext\">");
      out.write("<font color=\"#FF0000\">");
      out.print(conduit.string("BAndR.Common.LegendRequired"));
      out.write("</font>");
      out.write("</p>\r\n\t\t\t");
      out.write("</div>\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t");
      out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t");
      out.print(conduit.string("BAndR.BackupFile.Header"));
      out.write("\r\n\t\t\t\t");
      out.write("</DIV>\r\n\t\t\t");
      out.write("</SPAN>\r\n\t\t\t\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<BR />\r\n\t\t\t");
      out.write("<TABLE>\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      // The tablecellreq column prints RequiredChar only for the backup file and log file rows.
      // These are the same two fields validateForm_PerPanel requires.
      out.write("<td class=\"tablecellreq\">");
      out.write("</td>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\" colspan=\"4\">\r\n\t\t\t\t\t\t");
      out.write("<NOBR>\r\n\t\t\t\t\t\t\t");
      // The name DoIncrementalBackup is what the script uses to set and read the checkbox state.
      out.write("<INPUT\r\n\t\t\t\t\t\t\t\ttype=\"checkbox\"\r\n\t\t\t\t\t\t\t\tname=\"DoIncrementalBackup\"\r\n\t\t\t\t\t\t\t\tsize=\"20\"\r\n\t\t\t\t\t\t\t\t/>\r\n\t\t\t\t\t\t\t");
      out.print(conduit.string("BAndR.BackupFile.IncrementalBackup"));
      out.write("\r\n\t\t\t\t\t   \t");
      out.write("</NOBR>\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t");
      out.write("<td class=\"tablecellreq\">");
      out.write("</td>\r\n\t\t\t\t\t");
      out.write("<td>");
      out.write("</td>\r\n\t\t\t\t\t");
      out.write("<TD class=\"formdescriptextml0\" colspan=\"3\" align=\"left\">\r\n\t\t\t\t\t\t");
      out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t\t");
      out.print(conduit.string("BAndR.BackupFile.IncrementalBackupDesc"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</DIV>\r\n\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<td class=\"tablecellreq\">");
      out.print(conduit.string("BAndR.Common.RequiredChar"));
      out.write("</td>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\" colspan=\"2\">");
      out.write("<NOBR>");
      out.print(conduit.string("BAndR.BackupFile.BackupFile"));
      out.write("</NOBR>");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\" >&nbsp;&nbsp;");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\" height=\"30\" id=\"backupFileTD\" valign=\"top\">\r\n\t\t\t\t\t\t");
      // The value is left empty here; setFocusAndInitializeForm copies BAndR_Hidden_BackupFile
      // into it and then gives it the focus.
      out.write("<input \r\n\t\t\t\t\t\t\ttype=\"text\" \r\n\t\t\t\t\t\t\tname=\"BackupFile\" \r\n\t\t\t\t\t\t\tvalue=\"\" size=\"44\"/>\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<td class=\"tablecellreq\">");
      out.write("</td>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\" colspan=\"2\">");
      out.write("<NOBR>");
      out.print(conduit.string("BAndR.BackupFile.MaxBackupFileSize"));
      out.write("</NOBR>");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">&nbsp;&nbsp;");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD class=\"formdescriptextml0\">\r\n\t\t\t\t\t\t");
      out.write("<NOBR>\r\n\t\t\t\t\t\t\t");
      // The number is labelled with the BAndR.Common.MBytes string. It has no required marker, and
      // the script copies it unchecked into BAndR_Hidden_BackupFileSize.
      out.write("<INPUT\r\n\t\t\t\t\t\t\t\ttype=text\r\n\t\t\t\t\t\t\t\tname=\"MaxBackupFileSize\"\r\n\t\t\t\t\t\t\t\tsize=\"20\"/>\r\n\t\t\t\t\t   \t");
      out.print(conduit.string("BAndR.Common.MBytes"));
      out.write("\r\n\t\t\t\t\t   \t");
      out.write("</NOBR>\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<td class=\"tablecellreq\">");
      out.print(conduit.string("BAndR.Common.RequiredChar"));
      out.write("</td>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\" colspan=\"2\">");
      out.write("<NOBR>");
      out.print(conduit.string("BAndR.BackupFile.LogFile"));
      out.write("</NOBR>");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">&nbsp;&nbsp;");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\" height=\"30\" id=\"logFileTD\" valign=\"top\">\r\n\t\t\t\t\t\t");
      // Like BackupFile, this starts empty and is filled on load from BAndR_Hidden_LogFile.
      // Leaving it blank blocks Next.
      out.write("<input \r\n\t\t\t\t\t\t\ttype=\"text\" \r\n\t\t\t\t\t\t\tname=\"LogFile\" \r\n\t\t\t\t\t\t\tvalue=\"\" size=\"44\"/>\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t");
      out.write("</TABLE>\r\n\t\t\t\r\n\t\t\t");
      out.write("<br />\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t");
      out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t");
      out.print(conduit.string("BAndR.BackupFile.FilePathLocal"));
      out.write("\r\n\t\t\t\t");
      out.write("</DIV>\r\n\t\t\t");
      out.write("</SPAN>\r\n\t\t\t\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      // This is the last include inside the form, after all visible inputs.
      JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRDumpall_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      out.write("</FORM>\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");
      } catch( Exception e ) {
      e.printStackTrace();
      out.write("Exception occured processing JSP page");
      }
      // Written after the inner try, so this trailing text appears whether the body succeeded or
      // printed the error message.
      out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
      out.write(" \r\n");
    } catch (Throwable t) {
      // Discards whatever is still buffered. Output already flushed by the includes has been sent
      // and stays.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Always returns the page context to the factory, including after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
