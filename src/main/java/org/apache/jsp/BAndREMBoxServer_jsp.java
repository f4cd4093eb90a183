/*
 * Renders the HTML form for choosing how to reach a server: pick a cached entry from a list,
 * search the directory (offered only when the user is connected), or type a host name and port.
 * All page state passes through the request's JSPConduit. BAndR.PanelID is set first, then the
 * definitions fragment is included, and after that the page reads the mode flags and
 * User.disconnected to choose headings and which controls appear. The list of cached entries is
 * built from numbered conduit variables with the scratch variables ci, cn and cv, which are reset
 * afterwards. Markup goes to the page context's buffered writer, and the context is released in
 * finally.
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
import javax.servlet.jsp.PageContext;

public class BAndREMBoxServer_jsp extends org.apache.jasper.runtime.HttpJspBase {


	private static java.util.Vector _jspx_includes;

	public java.util.List getIncludes() {
		return _jspx_includes;
	}

	/**
	 * Builds the whole response in one pass inside two try blocks. The inner one turns any
	 * Exception in the page body into a plain message. The outer one catches every Throwable,
	 * discards the buffered output and passes the Throwable to the page context. The finally
	 * releases the page context whenever a factory was obtained, including on the early return
	 * from the outer catch.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
				throws java.io.IOException, ServletException {

		JspFactory       _jspxFactory = null;
		PageContext      pageContext  = null;
		HttpSession      session      = null;
		ServletContext   application  = null;
		ServletConfig    config       = null;
		JspWriter        out          = null;
		Object           page         = this;
		JspWriter        _jspx_out    = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Arguments are: no error page URL, a session is required, an 8192-byte buffer, and
			// autoflush on. With autoflush, output past the first 8192 bytes may already be sent,
			// so clearing the buffer in the outer catch only drops what is still buffered.
			pageContext = _jspxFactory.getPageContext(this, request, response,
						null, true, 8192, true);
			application = pageContext.getServletContext();
			config      = pageContext.getServletConfig();
			session     = pageContext.getSession();
			out         = pageContext.getOut();
			// The outer catch restores out from _jspx_out so it clears the same writer the page
			// context returned.
			_jspx_out   = out;

      out.write("\r\n");

		JSPConduit conduit;
		conduit = JSPConduit.getJSPConduit(request);
		// This is set before any include runs, so a fragment that reads BAndR.PanelID from this
		// request's conduit sees this panel's ID.
		conduit.set("BAndR.PanelID", "BAndR.BAndREMBoxServer");

      out.write("\r\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRDefinitions_inc.jsp"), out, true);
      out.write("\r\n\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");

// If an Exception is thrown past this point, the stack trace goes to standard error and a fixed
// message is appended after whatever HTML was already written, so the partial markup stays in the
// response.
try {

      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      out.print( conduit.string("BAndR.eMBoxServer.Title") );
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonContent_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonStyles_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonScripts_inc.jsp"), out, true);
      out.write("\r\n\t\t\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      // The page's own script fragment is included between the script comment markers, so its
      // output becomes the body of this SCRIPT block.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndREMBoxServer_js.jsp"), out, true);
      out.write("\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
      out.print( conduit.string("BAndR.Common.BackgroundColor") );
      out.write("\"\r\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm();simpleReturnFromOS();\">\r\n\t\t");
      out.write("<FORM\r\n\t\t\t\tname=\"BAndR_MainForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"");
      // The form action comes from BAndR.ActionURL, and onSubmit returns false, so the browser
      // never submits the form by itself.
      out.print( conduit.var("BAndR.ActionURL") );
      out.write("\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRHiddenVariables_inc.jsp"), out, true);
      out.write("\r\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"BAndR_Hidden_CachedCredentialIndex\" value=\"-1\" />\r\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"BAndR_Hidden_iManagerServer\"        value=\"true\" />\r\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRErrorDisplay_inc.jsp"), out, true);
      out.write("\r\n\r\n\r\n\t\t\t");
      out.write(" \t\t\t\r\n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t");
      out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t");
      // Only the exact text "true" counts as disconnected; null or any other value takes the
      // connected branch. The mode flags are tested in the order Backup, BackupConfig, Restore,
      // and the first one defined wins. For example, if both BAndR.Backup and BAndR.Restore are
      // defined, the Backup header is shown. If none is defined, the UnknownBAndRMode string is
      // printed instead of a header.
      if( "true".equals( conduit.var("User.disconnected") ) )
						{
            if( conduit.def("BAndR.Backup") )
							{
      out.write(" \t\t");
      out.print( conduit.string("BAndR.Backup.Header.Disconnected") );
      out.write("\r\n\t\t\t\t\t\t");
 }
							else if( conduit.def("BAndR.BackupConfig") )
							{
      out.print( conduit.string("BAndR.Configuration.Header.Disconnected") );
      out.write("\r\n\t\t\t\t\t\t");
} 
							else if( conduit.def("BAndR.Restore") )
							{
      out.write("\t\t");
      out.print( conduit.string("BAndR.Restore.Header.Disconnected") );
      out.write("\r\n\t\t\t\t\t\t");
 }
							else
							{
      out.write("                     \t\t");
      out.print( conduit.string("BAndR.InternalError.UnknownBAndRMode") );
      out.write("\r\n\t\t\t\t\t\t");
 } 
					} 
					else
					{
            if( conduit.def("BAndR.Backup") )
							{
      out.write(" \t\t");
      out.print( conduit.string("BAndR.Backup.Header") );
      out.write("\r\n\t\t\t\t\t\t");
 }
							else if( conduit.def("BAndR.BackupConfig") )
							{
      out.print( conduit.string("BAndR.Configuration.Header") );
      out.write("\r\n\t\t\t\t\t\t");
} 
							else if( conduit.def("BAndR.Restore") )
							{
      out.write("\t\t");
      out.print( conduit.string("BAndR.Restore.Header") );
      out.write("\r\n\t\t\t\t\t\t");
 }
							else
							{
      out.write("                     \t\t");
      out.print( conduit.string("BAndR.InternalError.UnknownBAndRMode") );
      out.write("\r\n\t\t\t\t\t\t");
 } 
					} 
      out.write("\r\n\t\t\t\t");
      out.write("</DIV>\r\n\t\t\t");
      out.write("</SPAN>\r\n\t\t\t");
      out.write("\r\n\r\n\t\t\t");
      // An undefined count is stored as "0", so the checks below always compare against a value.
      // When the count is "0", both the cached radio button and the select are disabled, and the
      // list shows a single placeholder option.
      if( !conduit.def("eMBox.Credential.Count") )
							conduit.set( "eMBox.Credential.Count", "0" );
      out.write("\r\n\t\t\t");
      out.write("<BR />\r\n\t\t\t");
      out.write("<NOBR>\r\n\t\t\t\t");
      out.write("<INPUT\r\n\t\t\t\t\t\ttype=\"radio\"\r\n\t\t\t\t\t\t");
      if( "0".equals( conduit.var("eMBox.Credential.Count") ) ) { 
      out.write("\r\n\t\t\t\t\t\t\tdisabled\r\n\t\t\t\t\t\t");
 }
      out.write("\r\n\t\t\t\t\t\tname=\"ConnectionMode\"\r\n\t\t\t\t\t\tvalue=\"serverFromCache\"\r\n\t\t\t\t\t\ttabindex=1/>\r\n\t\t\t\t");
      out.write("<SPAN class=\"mediumtext\">\r\n\t\t\t\t\t");
      out.print( conduit.string("BAndR.eMBoxServer.ServerFromCacheLabel") );
      out.write("\r\n\t\t\t\t");
      out.write("</SPAN>\r\n\t\t\t");
      out.write("</NOBR>\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("<BR />\r\n\t\t\t");
      out.write("<NOBR>\r\n\t\t\t\t&nbsp;&nbsp;&nbsp;\r\n\t\t\t\t");
      out.write("<SELECT\r\n\t\t\t\t\t\t");
      if( "0".equals( conduit.var("eMBox.Credential.Count") ) ) { 
      out.write("\r\n\t\t\t\t\t\t\tdisabled\r\n\t\t\t\t\t\t");
 } 
      out.write("\r\n\t\t\t\t\t\tname=\"ServerFromCache\"\r\n\t\t\t\t\t\tonChange=\"checkRB( 'ConnectionMode', 'serverFromCache' )\">\r\n\t\t\t\t\t");

						// ci starts at "0" and conduit.lt compares it with the count. On each
						// pass, cn is built by conduit.plus from the "eMBox.Credential." prefix
						// and ci, and cv becomes the value of the variable that cn names. That
						// value is printed through JSPConduit.toHTML as one OPTION, and then
						// conduit.inc advances ci. The OPTIONs carry no value attribute, so only
						// their text tells the entries apart.
						if( !"0".equals( conduit.var("eMBox.Credential.Count") ) )
						{
							conduit.set( "ci", "0" );
							while( conduit.lt(	conduit.var( "ci" ), conduit.var( "eMBox.Credential.Count" ) ) )
							{
								conduit.set( "cn", conduit.plus( "eMBox.Credential.", conduit.var("ci") ) );
								conduit.set( "cv", conduit.var( conduit.var("cn") ) );
								
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("<OPTION>\r\n\t\t\t\t\t\t\t\t");
      out.print( JSPConduit.toHTML( conduit.var("cv") ) );
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</OPTION>\r\n\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t");

								conduit.inc( "ci" );
							}
							// The three scratch variables are overwritten with conduit.var("null")
							// after the loop, so fragments included later through this conduit do
							// not see the last loop values.
							conduit.set( "ci", conduit.var("null") );
							conduit.set( "cn", conduit.var("null") );
							conduit.set( "cv", conduit.var("null") );
						}
						else
						{
							
      out.write("\r\n\t\t\t\t\t\t");
      out.write("<OPTION>\r\n\t\t\t\t\t\t\t");
      out.print( conduit.string("BAndR.eMBoxServer.NoCachedConnections") );
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</OPTION>\r\n\t\t\t\t\t\r\n\t\t\t\t\t");
 } 
      out.write("\r\n\t\t\t\t");
      out.write("</SELECT>\r\n\t\t\t");
      out.write("</NOBR>\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      // The directory-search row and the footer below use the same condition, so a disconnected
      // user sees neither of them.
      if( !"true".equals( conduit.var("User.disconnected") ) )
			{
      out.write(" ");
      out.write("\r\n\t\t\t\t");
      out.write("<BR />\r\n\t\t\t\t");
      out.write("<NOBR>\r\n\t\t\t\t\t");
      out.write("<INPUT\r\n\t\t\t\t\t\t\ttype=\"radio\"\r\n\t\t\t\t\t\t\tname=\"ConnectionMode\"\r\n\t\t\t\t\t\t\tvalue=\"serverFromDS\"\r\n\t\t\t\t\t\t\ttabindex=1/>\r\n\t\t\t\t\t");
      out.write("<SPAN class=\"mediumtext\">\r\n\t\t\t\t\t\t");
      out.print( conduit.string("BAndR.eMBoxServer.ServerFromDSLabel") );
      out.write("\r\n\t\t\t\t\t");
      out.write("</SPAN>\r\n\t\t\t\t");
      out.write("</NOBR>\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\t");
      out.write("<BR />\r\n\t\t\t\t");
      out.write("<NOBR>\r\n\t\t\t\t\t&nbsp;&nbsp;&nbsp;\r\n\t\t\t\t\t");
      out.write("<INPUT\r\n\t\t\t\t\t\t\ttype=\"text\"\r\n\t\t\t\t\t\t\tname=\"ServerFromDS\"\r\n\t\t\t\t\t\t\tvalue=\"");
      // The text field is prefilled with the conduit's ServerFromDS value, passed through
      // JSPConduit.toTag before it goes into the attribute.
      out.print( JSPConduit.toTag( conduit.var("ServerFromDS") ) );
      out.write("\"\r\n\t\t\t\t\t\t\tsize=35\r\n\t\t\t\t\t\t\tonKeyDown=\"checkRB( 'ConnectionMode', 'serverFromDS' )\"/>\r\n\t\t\t\t\t");
      // These three OS.* variables must be set before BAndROS_inc.jsp is included. They name the
      // type filter, the target field ServerFromDS and the callback handleServerSearch, and they
      // remain set in the conduit after the include.
      conduit.set("OS.TypeFilter", "NCP Server");
					conduit.set("OS.Control", "ServerFromDS");
					conduit.set("OS.CallBack", "handleServerSearch");
      out.write("\r\n\t\t\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndROS_inc.jsp"), out, true);
      out.write("\r\n\t\t\t\t");
      out.write("</NOBR>\r\n\t\t\t");
} 
      out.write(" ");
      out.write("\r\n\t\t\t");
      out.write("<BR />\r\n\t\t\t");
      out.write("<NOBR>\r\n\t\t\t\t");
      out.write("<INPUT\r\n\t\t\t\t\t\ttype=\"radio\"\r\n\t\t\t\t\t\tname=\"ConnectionMode\"\r\n\t\t\t\t\t\tvalue=\"serverFromName\"\r\n\t\t\t\t\t\ttabindex=1/>\r\n\t\t\t\t");
      out.write("<SPAN class=\"mediumtext\">\r\n\t\t\t\t\t");
      out.print( conduit.string("BAndR.eMBoxServer.ServerFromNameLabel") );
      out.write("\r\n\t\t\t\t");
      out.write("</SPAN>\r\n\t\t\t");
      out.write("</NOBR>\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("<BR />\r\n\t\t\t");
      out.write("<NOBR>\r\n\t\t\t\t&nbsp;&nbsp;&nbsp;\r\n\t\t\t\t");
      out.write("<INPUT\r\n\t\t\t\t\t\ttype=\"text\"\r\n\t\t\t\t\t\tname=\"ServerFromName\"\r\n\t\t\t\t\t\tvalue=\"");
      out.print( JSPConduit.toTag( conduit.var("ServerFromName") ) );
      out.write("\"\r\n\t\t\t\t\t\tsize=35\r\n\t\t\t\t\t\tonKeyDown=\"checkRB( 'ConnectionMode', 'serverFromName' )\"/>:");
      out.write("<INPUT\r\n\t\t\t\t\t\t\ttype=\"text\"\r\n\t\t\t\t\t\t\tname=\"Port\"\r\n\t\t\t\t\t\t\tvalue=");
      // The port field shows the conduit's Port value when it is defined; otherwise it shows the
      // literal "443". maxlength limits typed input to 6 characters.
      if( conduit.def("Port") ) { 
      out.write("\"");
      out.print( JSPConduit.toTag( conduit.var("Port") ) );
      out.write("\"");
 } else { 
      out.write("\"443\"");
 } 
      out.write("\r\n\t\t\t\t\t\t\tsize=\"8\"\r\n\t\t\t\t\t\t\tmaxlength=\"6\"\r\n\t\t\t\t\t\t\tonKeyDown=\"checkRB( 'ConnectionMode', 'serverFromName' )\"/>\r\n\t\t\t");
      out.write("</NOBR>\r\n\r\n\r\n\t\t\t");
      if( !"true".equals( conduit.var("User.disconnected") ) )
			{
      out.write(" ");
      out.write("\r\n\t\t\t\t");
      out.write("<BR />");
      out.write("<BR />\r\n\t\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\r\n\t\t\t\t\t");
      out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t\t");
      out.print( conduit.string("BAndR.eMBoxServer.Footer") );
      out.write("\r\n\t\t\t\t\t");
      out.write("</DIV>\r\n\t\t\t\t");
      out.write("</SPAN>\r\n\t\t\t");
}
							
      out.write(" \r\n\t\t\t");
      // The dump fragment is included inside the FORM, after all visible controls and before the
      // form closes.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRDumpall_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      out.write("</FORM>\r\n\t\t\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OSFooter_inc.jsp"), out, true);
      out.write("\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");
 } catch (Exception e) { 
e.printStackTrace();
      out.write("Exception occured processing JSP page");
 } 
      // This trailing whitespace is written on both paths, after the complete page or after the
      // error message.
      out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
      out.write(" \r\n");

		} catch (Throwable t) {
			out = _jspx_out;
			// clearBuffer is skipped when the writer is unbuffered (buffer size 0) or was never
			// obtained.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			// If the page context was never created, the Throwable is dropped here and the method
			// simply returns.
			if (pageContext != null) pageContext.handlePageException(t);
			return;
		} finally {
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
