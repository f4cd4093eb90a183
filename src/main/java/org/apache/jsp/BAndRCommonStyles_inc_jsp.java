/*
 * Writes a shared STYLE block of CSS classes, followed by a LINK to an external stylesheet under
 * the conduit's modules URL. It emits no HTML or HEAD tags of its own, so it works only when
 * included inside another page's HEAD, as the banner page does. Errors go through the same
 * clear-buffer and handlePageException path as the other page.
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

public class BAndRCommonStyles_inc_jsp extends HttpJspBase
{
	static private Vector _jspx_includes = null;

	public BAndRCommonStyles_inc_jsp( )
	{
	}

	public List getIncludes()
	{
		return ( _jspx_includes );
	}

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
			// When this page is included, it gets its own page context, but its output still
			// reaches the including page's response.
			pageContext = _jspxFactory.getPageContext( this, request, response, null, true, 8192, true );
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write( "\r\n" );

	// The conduit is used only to build the stylesheet URL below.
	JSPConduit c = JSPConduit.getJSPConduit( request );

			out.write( " \r\n" );
			out.write( "<STYLE type=\"text/css\">\r\n\t" );
			out.write( "<!--\r\n\t\t" );
			// The rules sit inside HTML comment markers so a browser that does not support STYLE
			// shows none of the CSS as text. The width classes continue on the next line.
			out.write( " \r\n\t\t.borderwidth0\r\n\t\t{\r\n\t\t\tborder-width: 0px\r\n\t\t}\r\n\t\t\r\n\t\t.errorlink2\r\n\t\t{\r\n\t\t\tcolor: #c82727;\r\n\t\t\tmargin-top: 2px\r\n\t\t}\r\n\t\t\r\n\t\t.formdescriptextml0border0\r\n\t\t{\r\n\t\t\tcolor: #355263;\r\n\t\t\tfont-size: 0.8em;\r\n\t\t\tmargin-left: 0;\r\n\t\t\tborder: 0\r\n\t\t}\r\n\r\n\t\t.progressarea\r\n\t\t{\r\n\t\t\tborder: 1px;\r\n\t\t\toverflow: auto;\r\n\t\t\tcolor: black;\r\n\t\t\tfont-size: 10pt;\r\n\t\t\tfont-family: \"Courier New\", Courier, Monaco;\r\n\t\t\tfont-weight: bold\r\n\t\t}\r\n\t\t\t\t\t\t\r\n\t\t.updatableanchor\r\n\t\t{\r\n\t\t\ttext-decoration: none;\r\n\t\t\tcolor: black;\r\n\t\t\tcursor: text\r\n\t\t}\r\n\r\n\t\t.tablerowshaded\r\n\t\t{\r\n\t\t\tcolor: black; background-color: #efeee9\r\n\t\t}\r\n\r\n\t\t.tablecellreq\r\n\t\t{\r\n\t\t\tcolor: red;\r\n\t\t\talign: left;\r\n\t\t\twidth: 5x;\r\n\t\t\tfont-family: \"Trebuchet MS\", Arial, Helvetica, Geneva, Swiss, SunSans-Regular;\r\n\t\t\tfont-size: 0.75em\r\n\t\t}\r\n\t\t\t\t\r\n\t\t.tablecellopt\r\n\t\t{\r\n\t\t\tcolor: green;\r\n\t\t\talign: left;\r\n\t\t\twidth: 5x;\r\n\t\t\tfont-family: \"Trebuchet MS\", Arial, Helvetica, Geneva, Swiss, SunSans-Regular;\r\n\t\t\tfont-size: 0.75em\r\n  \t}\r\n\r\n\t\t.width100 {width: 100px}\r\n\t\t.width110 {width: 110px}\r\n\t\t.width115 {width: 115px}\r\n" );
			out.write( "\t\t.width125 {width: 125px}\r\n\t\t.width200 {width: 200px}\r\n\t\t.width215 {width: 215px}\r\n\t\t.width250 {width: 250px}\r\n\t\t.width510 {width: 510px}\r\n\t//-->\r\n" );
			out.write( "</STYLE>\r\n\r\n" );
			// The LINK comes after the inline block, so a rule in hf_style.css with equal
			// specificity overrides a same-named class defined above.
			out.write( "<LINK\r\n\t\trel=\"stylesheet\"\r\n\t\ttype=\"text/css\"\r\n\t\thref=\"" );
			out.print( c.getModulesUrl() );
			out.write( "/dev/css/hf_style.css\"/>\r\n\r\n\r\n\r\n\t\t\t\t\t\t   " );
			out.write( " \r\n" );
		}
		catch( Throwable t )
		{
			out = _jspx_out;

			// The buffer is cleared only when the writer is buffered, so a partial style block
			// still in the buffer is dropped before the error is handled.
			if( ( null != out ) && ( out.getBufferSize() != 0 ) )
				out.clearBuffer();
			if( null != pageContext )
				pageContext.handlePageException( t );
		}
		finally
		{
			// Like the banner page, this releases its page context in finally, even after an
			// error.
			if( null != _jspxFactory )
				_jspxFactory.releasePageContext( pageContext );
		}
	}
}
