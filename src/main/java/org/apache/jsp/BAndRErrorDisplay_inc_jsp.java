/*
 * Renders the BAndR error block inside a larger page, but only when the BAndR.Error.Status
 * variable equals the localized BAndR.Error.Error string; otherwise it writes only whitespace. The
 * block shows an error icon, a localized header and title, and then the message named by
 * BAndR.Error.ErrorMsgID. That message is filled with up to ten parameters taken from the
 * BAndR.Error.Patch.N variables and HTML-escaped. All values are read and written through the
 * JSPConduit obtained for the request, which also supplies the localized strings and the modules
 * URL.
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

import org.apache.jasper.runtime.HttpJspBase;

public class BAndRErrorDisplay_inc_jsp extends HttpJspBase {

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
	    // Asks for a session, an 8192-byte output buffer and autoflush; the page context supplies
	    // out and is released in the finally block whatever happens.
	    pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;

      out.write("\r\n");
      
	// The status test below compares against the localized text rather than a fixed code, so the
	// status variable must hold that same localized string for the block to appear.
	JSPConduit conduit = JSPConduit.getJSPConduit(request);
  //	===============================================================
  //																									
  //  This file contains the implementation for displaying an			
	//	error within a page.
	//																									
  //	===============================================================
	
if (conduit.string("BAndR.Error.Error").equals(conduit.var("BAndR.Error.Status")))
	{
      out.write("\r\n\t");
      out.write("<NOBR>\r\n\t\t");
      out.write("<IMG\r\n\t\t\t\theight=\"32\"\r\n\t\t\t\twidth=\"32\"\r\n\t\t\t\tsrc=\"");
      out.print(conduit.getModulesUrl());
      out.write("/BAndR/images/BAndRError.gif\"\r\n\t\t\t\talign=\"absmiddle\"/>\r\n\t\t");
      out.write("<SPAN class=\"head3a\">\r\n\t\t\t");
      out.print(conduit.string("BAndR.Error.ErrorHeader"));
      out.write("\r\n\t\t");
      out.write("</SPAN>\r\n\t\t");
      out.write("<SPAN class=\"errorlink2\">");
      out.write("<NOBR>\r\n\t\t\t");
      out.print(conduit.string("BAndR.Error.BAndRError"));
      out.write("\r\n\t\t");
      out.write("</NOBR>");
      out.write("</SPAN>\r\n\t");
      out.write("</NOBR>\r\n\t\r\n\t");
      out.write("<BR />\r\n\t");
      out.write("<DIV class=\"width350\">\r\n\t\t");
      out.write("<P class=\"marginleft3\">\r\n\t\t\t");
 
				// Only the exact string "0" selects the plain branch below; any other value of
				// BAndR.Error.Patches goes through parameter formatting.
				conduit.set( "numPatches", conduit.var("BAndR.Error.Patches") );
				if ( !"0".equals( conduit.var("numPatches") ) )
				{
					// Copy the message parameters into p.0 .. p.9, padding unused ones with empty strings
					conduit.set( "i",		 "0" );
					while( conduit.lt( conduit.var("i"), conduit.var("numPatches") ) )
					{
						// pi holds the name of the i-th parameter variable, and the next line
						// looks that name up and stores its value as p.i, so the value is read
						// indirectly through two var calls.
						conduit.set( "pi",						conduit.plus( "BAndR.Error.Patch.", conduit.var("i") ) );
						conduit.set( "p." + conduit.var("i"), conduit.var( conduit.var("pi") ));
						conduit.inc( "i" );
					}
					
					// Continues from where the copy loop stopped, so with numPatches "2" the slots
					// p.0 and p.1 hold copied values, this loop blanks p.2 through p.9, and
					// formatMessage always receives ten entries.
					while( conduit.lt( conduit.var("i"), "10" ) )
					{
						conduit.set( "p." + conduit.var("i"), "" );
						conduit.inc( "i" );
					}
					
					// The message ID names a localized string, and its text is the pattern passed
					// to formatMessage.
					conduit.set( "msg",				conduit.string( conduit.var("BAndR.Error.ErrorMsgID") ) );
					conduit.set( "msgV",			JSPConduit.formatMessage( conduit.var("msg"), 
																			new String [] 
																			{
																				conduit.var("p.0"), conduit.var("p.1"), 
																				conduit.var("p.2"), conduit.var("p.3"), 
																				conduit.var("p.4"), conduit.var("p.5"), 
																				conduit.var("p.6"), conduit.var("p.7"), 
																				conduit.var("p.8"), conduit.var("p.9")
																			} 
																		) );
      out.write("\r\n\t\t\t\t");
      // toHTML escapes the formatted text before it is placed inside the paragraph markup.
      out.print(JSPConduit.toHTML(conduit.var("msgV")));
      out.write("\r\n\t\t\t");
 
				}
				else
				{
					// With no parameters, the localized text is used as is and never passes
					// through formatMessage, so any placeholders in it are not substituted.
					conduit.set( "msgV", conduit.string( conduit.var("BAndR.Error.ErrorMsgID") ) );
      out.write("\r\n\t\t\t\t");
      out.print(JSPConduit.toHTML(conduit.var("msgV")));
      out.write("\r\n\t\t\t\t\r\n\t\t\t");
 
				}
      out.write("\r\n\t\t");
      out.write("</P>\r\n\t");
      out.write("</DIV>\r\n\t\r\n\t\r\n\t");
      out.write(" \r\n\t");
      // Marks in the page, as a hidden form field, that an error block was rendered.
      out.write("<INPUT\r\n\t\ttype=\"hidden\"\r\n\t\tname=\"BAndR_Hidden_HasErrorDisplayed\"\r\n\t\tvalue=\"true\"/>\r\n\t\t\r\n\t");
      out.write(" \r\n\t");
      out.write("<BR />\r\n");

	}

      out.write(" \r\n");
    } catch( Throwable t ) {
	// On any failure, discards buffered output not yet flushed and hands the throwable to the page
	// context's error handling.
	out = _jspx_out;
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
}
}
