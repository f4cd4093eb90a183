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
 * Included inside each panel's main form: the hidden fields that the panels' scripts and the
 * task pass along, each valued from the conduit variable of the same name.
 */
public class BAndRHiddenVariables_inc_jsp extends HttpJspBase {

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
	// Each hidden field carries the conduit variable of the same name from one panel to the next;
	// the panel ID is the one the page recorded before its includes ran.
	conduit.set( "BAndR_Hidden_PanelID", conduit.var( "BAndR.PanelID" ) );
	conduit.set( "BAndR_Hidden_PB_Navigation", "" );
	conduit.set( "BAndR_Hidden_PB_Other", "" );
	String[] hidden = {
		"BAndR_Hidden_PB_Navigation",
		"BAndR_Hidden_PB_Other",
		"BAndR_Hidden_PanelID",
		"BAndR_Hidden_Server",
		"BAndR_Hidden_Port",
		"BAndR_Hidden_DoIncrementalBackup",
		"BAndR_Hidden_BackupFile",
		"BAndR_Hidden_BackupFileSize",
		"BAndR_Hidden_LogFile",
		"BAndR_Hidden_IncludeNICI",
		"BAndR_Hidden_IncludeStreamFiles",
		"BAndR_Hidden_IncludesFile" };
	for ( int i = 0; i < hidden.length; i++ )
	{
      out.write("<INPUT type=\"hidden\" name=\"");
      out.print(hidden[i]);
      out.write("\" value=\"");
      out.print(JSPConduit.toTag(conduit.var(hidden[i])));
      out.write("\" />\r\n\t\t\t");
	}
	// The dump switch is passed on only once it has been turned on.
	if ( conduit.def( "BAndR.Dumpall" ) )
	{
      out.write("<INPUT type=\"hidden\" name=\"BAndR.Dumpall\" value=\"");
      out.print(JSPConduit.toTag(conduit.var("BAndR.Dumpall")));
      out.write("\" />\r\n\t\t\t");
	}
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
