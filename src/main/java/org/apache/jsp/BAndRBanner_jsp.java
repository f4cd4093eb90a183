/*
 * Renders an HTML banner page. It puts the panel ID into the per-request JSPConduit, then pulls in
 * the definition, content, style and script includes. It then writes a form holding a banner row
 * (the text and an optional help link) and a header table of at most two rows, each built from
 * indexed conduit variables. The conduit is the only state the page shares: it reads the caller's
 * BAndR_Header_* and BAndR_Banner_* values from it and stores its own loop values (numRows, i,
 * firstRow and so on) back into it. Failures inside the HTML body only write a short message into
 * the page, while anything else goes to the page context's error handling.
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

public class BAndRBanner_jsp extends HttpJspBase
{
	static private Vector _jspx_includes = null;

	public BAndRBanner_jsp( )
	{
	}

	public List getIncludes()
	{
		return ( _jspx_includes );
	}

	/**
	 * Gets a page context with a session, an 8192-char buffer and autoflush, writes the whole
	 * banner through its writer, and always releases that context in the finally block.
	 */
	public void _jspService( HttpServletRequest request, HttpServletResponse response ) throws IOException, ServletException
	{
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;

		try
		{
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType( "text/html;charset=ISO-8859-1" );
			pageContext = _jspxFactory.getPageContext( this, request, response, null, true, 8192, true );
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// Keeps the writer from the page context so the Throwable handler below clears this
			// page's buffer and not some other writer.
			_jspx_out = out;

			out.write( "\r\n" );

	JSPConduit c = JSPConduit.getJSPConduit( request );

	// Stored before the first include runs, so the ID is already in the conduit when each included
	// page executes.
	c.set( "BAndR.PanelID", "BAndR.BAndRBanner" );

			out.write( "\r\n" );
// The final true flushes the buffered output before the include writes, so text written earlier
// cannot be cleared by the outer handler after this point.
JspRuntimeLibrary.include( request, response, c.getPath( "BAndR/BAndRDefinitions_inc.jsp" ), out, true );
			out.write( "\r\n\r\n\r\n" );
			out.write( "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n" );
// Any Exception from here to the closing HTML tag is caught locally: the markup already written
// stays, a message is appended, and the outer handler is never reached.
try {
			out.write( "<HTML>\r\n\t" );
			out.write( "<HEAD>\r\n\t\t" );
			out.write( "<TITLE>\r\n\t\t\t" );
			out.print( c.string("BAndR.Banner.Title") );
			out.write( "\r\n\t\t" );
			out.write( "</TITLE>\r\n\r\n\t\t" );
JspRuntimeLibrary.include( request, response, c.getPath( "BAndR/BAndRCommonContent_inc.jsp" ), out, true );
			out.write( "\r\n\t\t" );
JspRuntimeLibrary.include( request, response, c.getPath( "BAndR/BAndRCommonStyles_inc.jsp" ), out, true );
			out.write( "\r\n\t\t" );
JspRuntimeLibrary.include( request, response, c.getPath( "BAndR/BAndRCommonScripts_inc.jsp" ), out, true );
			out.write( "\r\n\t\t\r\n\t\t" );
			out.write( "<SCRIPT language=\"JavaScript\">\r\n\t\t\t" );
			out.write( "<!--\r\n\t\t\t\t" );
			out.write( " \r\n\t\t\t\t" );
// The script include is written between the comment markers inside the SCRIPT element, so its
// output becomes part of that script block.
JspRuntimeLibrary.include( request, response, c.getPath( "BAndR/BAndRBanner_js.jsp" ), out, true );
			out.write( "\r\n\t\t\t//-->\r\n\t\t" );
			out.write( "</SCRIPT>\r\n\t" );
			out.write( "</HEAD>\r\n\r\n\r\n\t" );
			out.write( "<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"" );
			out.print( c.string("BAndR.Common.BackgroundColor") );
			out.write( "\"\r\n\t\t\tonLoad=\"initializeBannerPanel()\">\r\n\t\t" );
			// Because onSubmit returns false, the browser never posts this form. Its hidden inputs
			// are written without a value attribute.
			out.write( "<FORM\r\n\t\t\t\tname=\"BAndR_BannerForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t" );
			out.write( "<INPUT type=hidden name=\"BAndR_Banner_Text\"      />\r\n\t\t\t" );
			out.write( "<INPUT type=hidden name=\"BAndR_Banner_ShowHelp\"  />\r\n\t\t\t" );
			out.write( "<INPUT type=hidden name=\"BAndR_Header_Size\"      />\r\n\t\t\t" );
			out.write( "<INPUT type=hidden name=\"BAndR_Header_Center_0\"  />\r\n\t\t\t" );
			out.write( "<INPUT type=hidden name=\"BAndR_Header_Center_1\"  />\r\n\t\t\t" );
			out.write( "<INPUT type=hidden name=\"BAndR_Header_Big_0\"     />\r\n\t\t\t" );
			out.write( "<INPUT type=hidden name=\"BAndR_Header_Big_1\"     />\r\n\t\t\t" );
			out.write( "<INPUT type=hidden name=\"BAndR_Header_Bold_0\"    />\r\n\t\t\t" );
			out.write( "<INPUT type=hidden name=\"BAndR_Header_Bold_1\"    />\r\n\t\t\t" );
			out.write( "<INPUT type=hidden name=\"BAndR_Header_Icon_0\"    />\r\n\t\t\t" );
			out.write( "<INPUT type=hidden name=\"BAndR_Header_Icon_1\"    />\r\n\t\t\t" );
			out.write( "<INPUT type=hidden name=\"BAndR_Header_Item_0\"    />\r\n\t\t\t" );
			out.write( "<INPUT type=hidden name=\"BAndR_Header_Item_1\"    />\r\n\t\t\t" );
			out.write( "<INPUT type=hidden name=\"BAndR_Header_Type_0\"    />\r\n\t\t\t" );
			out.write( "<INPUT type=hidden name=\"BAndR_Header_Type_1\"    />\r\n\t\t\t" );
			out.write( "<INPUT type=hidden name=\"BAndR_Header_Unknown_0\" />\r\n\t\t\t" );
			out.write( "<INPUT type=hidden name=\"BAndR_Header_Unknown_1\" />\r\n\t\t\t\r\n\t\t\t" );
			out.write( " \r\n\t\t\t\r\n\t\t\t" );
			out.write( "<TABLE\r\n\t\t\t\t\tborder=0\r\n\t\t\t\t\twidth=\"100%\"\r\n\t\t\t\t\tbgcolor=\"" );
			out.print( c.string("BAndR.Common.FormBackgroundColor") );
			out.write( "\"\r\n\t\t\t\t\tcellpadding=5\r\n\t\t\t\t\tcellspacing=0>\r\n\t\t\t\t" );
			out.write( "<TR nowrap valign=\"middle\" align=left>\r\n\t\t\t\t\t" );
			out.write( "<TD class=\"borderwidth0\">\r\n\t\t\t\t\t\t" );
			out.write( "<SPAN class=\"head3w\">\r\n\t\t\t\t\t\t\t" );
			out.write( "<NOBR>\r\n\t\t\t\t\t\t\t\t" );
// When the banner text variable is undefined, a non-breaking space keeps the cell from being
// empty. When it is defined, toHTML escapes it before output.
if ( c.def("BAndR_Banner_Text") ) {
			out.write( "\r\n\t\t\t\t\t\t\t\t\t  " );
			out.print( JSPConduit.toHTML(c.var("BAndR_Banner_Text")) );
			out.write( "\r\n\t\t\t\t\t\t\t\t" );
} else {
			out.write( "&nbsp;\r\n\t\t\t\t\t\t\t\t" );
}
			out.write( "\r\n\t\t\t\t\t\t\t" );
			out.write( "</NOBR>\r\n\t\t\t\t\t\t" );
			out.write( "</SPAN>\r\n\t\t\t\t\t" );
			out.write( "</TD>\r\n\t\t\t\t\t\r\n\t\t\t\t\t" );
// Only the exact string "true" shows the help cell. Any other value, including a null from var,
// hides it, because "true".equals(null) is false.
if ( "true".equals(c.var("BAndR_Banner_ShowHelp")) ) {
			out.write( "\r\n\t\t\t\t\t\t" );
			out.write( "<TD align=\"right\">\r\n\t\t\t\t\t\t\t" );
			// The link calls showHelp in the parent window's BAndR_ContentFrame, so it only works
			// when this page is loaded as a frame of that window.
			out.write( "<A href=\"javascript:parent.window.BAndR_ContentFrame.showHelp()\">" );
			out.write( "<IMG\r\n\t\t\t\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\t\t\t\tsrc=\"" );
			out.print( c.getModulesUrl() );
			out.write( "/BAndR/images/BAndRHelp.gif\"\r\n\t\t\t\t\t\t\t\t\ttitle=\"" );
			out.print( JSPConduit.toHTML(c.string("BAndR.Common.Help")) );
			out.write( "\"\r\n\t\t\t\t\t\t\t\t\talt=\"" );
			out.print( JSPConduit.toHTML(c.string("BAndR.Common.Help")) );
			out.write( "\"\r\n\t\t\t\t\t\t\t\t\tname=\"BAndRPB_Help\"/>" );
			out.write( "</A>\r\n\t\t\t\t\t\t" );
			out.write( "</TD>\r\n\t\t\t\t\t" );
}
			out.write( "\r\n\t\t\t\t" );
			out.write( "</TR>\r\n\t\t\t" );
			out.write( "</TABLE>\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t" );

	// DESCRIPTION:
	// .............................................................................
	// Renders a header at the top of a frame that shows information about
	// the type of page.  It puts an icon and some text at the top.

	// The caller is responsible for defining the following c variables:
	// BAndR_Header_Size                 number of lines of header
	// BAndR_Header_Item_n               n is 0 to 1. Name of object.
	// BAndR_Header_Unknown_n            n is 0 to 1. Unidentified object.
	// BAndR_Header_Type_n               n is 0 to 1. Object type such as 'folder'.
	// BAndR_Header_Icon_n               n is 0 to 1. Image to use.
	// BAndR_Header_Big_n                n is 0 to 1. True uses big size, else small.
	// BAndR_Header_Bold_n               n is 0 to 1. True renders bold.
	// BAndR_Header_Center_n             n is 0 to 1. True centers.

			out.write( " \r\n\r\n\t\t\t\r\n\t\t\t" );
			out.write( "<TABLE\r\n\t\t\t\t\tborder=0\r\n\t\t\t\t\twidth=\"100%\"\r\n\t\t\t\t\tbgcolor=\"" );
			out.print( c.string("BAndR.Common.HeaderColor") );
			out.write( "\"\r\n\t\t\t\t\tcellpadding=5\r\n\t\t\t\t\tcellspacing=0>\r\n\t\t\t\t" );
// If no size is given, numRows is "0", so the loop below renders no rows and the header table
// stays empty.
if (c.def("BAndR_Header_Size")) {
	c.set("numRows",c.var("BAndR_Header_Size"));
} else {
	c.set("numRows","0");
}
						// A two-row header aligns its first row to the bottom and its last row to
						// the top. Any other count uses middle for both.
						if ("2".equals(c.var("numRows"))){
	c.set("firstRow","bottom");
	c.set("lastRow","top");
} else {
	c.set("firstRow","middle");
	c.set("lastRow","middle");
}
						// at most 2 rows are rendered
	c.set("i","0");
 // Both c.lt tests must pass for a row to be written, so the loop stops at whichever bound it
 // reaches first. The string i is advanced by c.inc at the end of the body.
 while (c.lt(c.var("i"),c.var("numRows"))&&c.lt(c.var("i"),"2")){
	// Each attribute is read indirectly. The variable name is formed from a fixed prefix and the
	// current i, for example BAndR_Header_Big_ with i of "1", and then var looks up the value
	// stored under that name.
	c.set("bigName",c.plus("BAndR_Header_Big_",c.var("i")));
	c.set("bigNameV",c.var(c.var("bigName")));
	c.set("boldName",c.plus("BAndR_Header_Bold_",c.var("i")));
	c.set("boldNameV",c.var(c.var("boldName")));
	c.set("centerName",c.plus("BAndR_Header_Center_",c.var("i")));
	c.set("centerNameV",c.var(c.var("centerName")));
	c.set("iconName",c.plus("BAndR_Header_Icon_",c.var("i")));
	c.set("iconNameV",c.var(c.var("iconName")));
	c.set("itemName",c.plus("BAndR_Header_Item_",c.var("i")));
	c.set("itemNameV",c.var(c.var("itemName")));
	c.set("typeName",c.plus("BAndR_Header_Type_",c.var("i")));
	c.set("typeNameV",c.var(c.var("typeName")));
	c.set("unknownName",c.plus("BAndR_Header_Unknown_",c.var("i")));
	c.set("unknownNameV",c.var(c.var("unknownName")));
	
			out.write( "\r\n\t\t\t\t\t" );
			out.write( "<TR nowrap\r\n\t\t\t\t\t\t\tvalign=" );
 // Row 0 uses firstRow, and the row whose index equals numRows minus one uses lastRow. For numRows
 // "2" this gives bottom and then top. For numRows "1", row 0 takes the first branch and gets
 // middle.
 if ("0".equals(c.var("i"))){ 
			out.print( c.var("firstRow") );
 } else if (c.var("i").equals(c.minus(c.var("numRows"),"1"))){ 
			out.print( c.var("lastRow") );
 } else { 
			out.write( "\"middle\"" );
 } 
 if ("true".equals(c.var("centerNameV"))){ 
			out.write( " align=center" );
 } 
			out.write( ">\r\n\t\t\t\t\t\t" );
			out.write( "<TD class=\"borderwidth0\" width=1>\r\n\t\t\t\t\t\t\t" );
			out.write( "<IMG\r\n\t\t\t\t\t\t\t\t\tsrc=\"" );
			out.print( JSPConduit.toHTML(c.var("iconNameV")) );
			out.write( "\"\r\n\t\t\t\t\t\t\t\t\tborder=0/>\r\n\t\t\t\t\t\t" );
			out.write( "</TD>\r\n\t\t\t\t\t\t" );
			out.write( "<TD class=\"borderwidth0\">\r\n\t\t\t\t\t\t\t" );
 // Rows that are not big are wrapped in a mediumtext span. The closing tag below uses the same
 // test, so the two must change together.
 if (!"true".equals(c.var("bigNameV"))){ 
			out.write( "\r\n\t\t\t\t\t\t\t\t" );
			out.write( "<SPAN class=\"mediumtext\">\r\n\t\t\t\t\t\t\t" );
 } 
 if ("true".equals(c.var("boldNameV"))){ 
			out.write( "<STRONG>" );
 } 
 // The comparison is against the conduit value stored under the name "null", not against a Java
 // null. A row whose item matches it falls back to the unknown name in angle brackets, or to
 // BracketedUnknown if that is also unset.
 if (c.var("null").equals(c.var("itemNameV"))){ 
 if (c.var("null").equals(c.var("unknownNameV"))){ 
			out.write( "\r\n\t\t\t\t\t\t\t\t\t\t  " );
			out.print( c.string("BAndR.Common.BracketedUnknown") );
			out.write( "\r\n\t\t\t\t\t\t\t\t\t" );
 } else { 
			out.write( "&lt;" );
			out.print( JSPConduit.toHTML(c.var("unknownNameV")) );
			out.write( "&gt;\r\n\t\t\t\t\t\t\t\t\t" );
 } 
 } else { 
			out.write( "\r\n\t\t\t\t\t\t\t\t\t" );
			out.print( JSPConduit.toHTML(c.var("itemNameV")) );
			out.write( "\r\n\t\t\t\t\t\t\t\t" );
 } 
 if ("true".equals(c.var("boldNameV"))){ 
			out.write( "</STRONG>" );
 } 
 // The type is shown, after two non-breaking spaces, unless it matches the same "null" conduit
 // value used for the item.
 if (!c.var("null").equals(c.var("typeNameV"))){ 
			out.write( "\r\n\t\t\t\t\t\t\t\t\t&nbsp;&nbsp;\r\n\t\t\t\t\t\t\t\t\t" );
			out.print( JSPConduit.toHTML(c.var("typeNameV")) );
			out.write( "\r\n\t\t\t\t\t\t\t\t" );
 } 
 if (!"true".equals(c.var("bigNameV"))){ 
			out.write( "\r\n\t\t\t\t\t\t\t\t" );
			out.write( "</SPAN>\r\n\t\t\t\t\t\t\t" );
 } 
			out.write( "\r\n\t\t\t\t\t\t" );
			out.write( "</TD>\r\n\t\t\t\t\t" );
			out.write( "</TR>\r\n\t\t\t\t\t" );
	// Without this increment i never reaches either bound and the loop would not end.
	c.inc("i");
 } 
			out.write( "\r\n\t\t\t" );
			out.write( "</TABLE>\r\n\t\t" );
			out.write( "</FORM>\r\n\t" );
			out.write( "</BODY>\r\n" );
			out.write( "</HTML> " );
} catch( Exception e ) {
	// The stack trace goes to standard error. The page then ends with the message and without its
	// closing TABLE, FORM, BODY and HTML tags.
	e.printStackTrace();
	out.write( "Exception occured processing JSP page" );
} // end try
			out.write( "\r\n\r\n\r\n\r\n\t\t\t\t\t\t   " );
			out.write( " \r\n" );
		}
		catch( Throwable t )
		{
			// The writer is reset to the page's own writer, and any unflushed buffered text is
			// discarded before handlePageException forwards to the error page or rethrows.
			out = _jspx_out;

			if( ( null != out ) && ( out.getBufferSize() != 0 ) )
				out.clearBuffer();
			if( null != pageContext )
				pageContext.handlePageException( t );
		}
		finally
		{
			// The page context is released whenever the factory was obtained, even if
			// getPageContext itself failed.
			if( null != _jspxFactory )
				_jspxFactory.releasePageContext( pageContext );
		}
	}
}
