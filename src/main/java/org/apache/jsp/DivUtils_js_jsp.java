/*
 * Writes a JavaScript library of three functions, showDivs, hideDivs and getDivObject, as the
 * response body. For each function the Java code tests browser flags from the request's JSPConduit
 * and emits code for one object model: document.all, document.layers or document.getElementById.
 * The flags are tested in a fixed order (IE, Netscape4, Netscape6), so the first one reading
 * "true" wins. If none does, showDivs and hideDivs get empty bodies and getDivObject just returns
 * null.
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

public class DivUtils_js_jsp extends HttpJspBase {
  private static Vector _jspx_includes;

  public DivUtils_js_jsp() {}

  public List getIncludes() { return _jspx_includes; }

  /**
   * Obtains a PageContext from the default JspFactory, writes the script text, routes any
   * Throwable to the page exception handler and releases the context in finally.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {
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
      // Arguments: servlet, request, response, no error page URL, session needed, an
      // 8192-character buffer, auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


out.write("\r\n");

// One conduit is fetched here and reused for every flag test below.
JSPConduit conduit = JSPConduit.getJSPConduit( request );

      out.write(" \r\nfunction showDivs(\r\n\tdiv01)\t");
      out.write(" \r\n{\r\n\t");
 // With the literal first, a flag the conduit returns as null counts as false and the next branch
 // is tried.
 if ( "true".equals( conduit.var( "BAndR.BrowserIsIE" ) ) )
	{

      // With the next write this emits "for( var i=0; i<arguments.length; i++ )"; the emitted
      // function ignores its named parameter div01 and walks the arguments object, so
      // showDivs("a", "b") shows both a and b.
      out.write("\r\n\t\tfor( var i=0; i");
      out.write("<arguments.length; i++ )\r\n\t\t{\r\n\t\t\tif ( document.all[arguments[i]] ) \r\n\t\t\t{\r\n\t\t\t\tdocument.all[arguments[i]].style.visibility = \"visible\";\r\n\t\t\t} ");
      out.write(" \r\n\t\t} ");

	}
	else if ( "true".equals( conduit.var( "BAndR.BrowserIsNetscape4" ) ) )
	{

      // This Netscape 4 branch checks that document.layers holds the name before it assigns, so a
      // name with no matching layer is skipped.
      out.write("\r\n\t\tfor( var i=0; i");
      out.write("<arguments.length; i++ )\r\n\t\t{\r\n\t\t\tif ( document.layers[arguments[i]] ) \r\n\t\t\t{\r\n\t\t\t\tdocument.layers[arguments[i]].visibility = \"show\";\r\n\t\t\t} ");
      out.write(" \r\n\t\t} ");

	}
	else if ( "true".equals( conduit.var( "BAndR.BrowserIsNetscape6" ) ) )
	{

      // This branch skips falsy names, looks each one up by id and sets visibility only when an
      // element was found, so showDivs("", "x") ignores "" and shows x if it exists.
      out.write("\r\n\t\tfor( var i=0; i");
      out.write("<arguments.length; i++ )\r\n\t\t{\r\n\t\t\tif ( arguments[i] ) \r\n\t\t\t{\r\n\t\t\t\tvar layer = document.getElementById( arguments[i] );\r\n\t\t\t\tif ( layer != null )\r\n\t\t\t\t{\r\n\t\t\t\t\tlayer.style.visibility = \"visible\";\r\n\t\t\t\t} ");
      out.write(" \r\n\t\t\t} ");
      out.write(" \r\n\t\t} ");
 } 
      // This closing brace is written whatever branch ran, so the function stays well formed even
      // when no flag matched.
      out.write("\r\n} ");
      out.write(" \r\nfunction hideDivs(\r\n\tdiv01)\t");
      out.write(" \r\n{\r\n\t");
 // Same three-way test as showDivs; only the value differs ("hidden", or "hide" for layers).
 if ( "true".equals( conduit.var( "BAndR.BrowserIsIE" ) ) )
	{

      out.write("\r\n\t\tfor( var i=0; i");
      out.write("<arguments.length; i++ )\r\n\t\t{\r\n\t\t\tif ( document.all[arguments[i]] ) \r\n\t\t\t{\r\n\t\t\t\tdocument.all[arguments[i]].style.visibility = \"hidden\";\r\n\t\t\t} ");
      out.write(" \r\n\t\t} ");

	}
	else if ( "true".equals( conduit.var( "BAndR.BrowserIsNetscape4" ) ) )
	{

      // As in showDivs, this hide branch checks that document.layers holds the name before it
      // assigns.
      out.write("\r\n\t\tfor( var i=0; i");
      out.write("<arguments.length; i++ )\r\n\t\t{\r\n\t\t\tif ( document.layers[arguments[i]] ) \r\n\t\t\t{\r\n\t\t\t\tdocument.layers[arguments[i]].visibility = \"hide\";\r\n\t\t\t} ");
      out.write(" \r\n\t\t} ");

	}
	else if ( "true".equals( conduit.var( "BAndR.BrowserIsNetscape6" ) ) )
	{

      out.write("\r\n\t\tfor( var i=0; i");
      out.write("<arguments.length; i++ )\r\n\t\t{\r\n\t\t\tif ( arguments[i] ) \r\n\t\t\t{\r\n\t\t\t\tvar layer = document.getElementById( arguments[i] );\r\n\t\t\t\tif ( layer != null )\r\n\t\t\t\t{\r\n\t\t\t\t\tlayer.style.visibility = \"hidden\";\r\n\t\t\t\t} ");
      out.write(" \r\n\t\t\t} ");
      out.write(" \r\n\t\t} ");
 } 
      out.write("\r\n} ");
      out.write(" \r\nfunction getDivObject(\r\n\tdivName)\t");
      out.write(" \r\n{\r\n\t");
 if ( "true".equals( conduit.var( "BAndR.BrowserIsIE" ) ) )
	{

      out.write("\r\n\t\tif (document.all[divName] ) \r\n\t\t{\r\n\t\t\treturn document.all[divName];\r\n\t\t} ");

	}
	else if ( "true".equals( conduit.var( "BAndR.BrowserIsNetscape4" ) ) )
	{

      out.write("\r\n\t\tif ( document.layers[divName] ) \r\n\t\t{\r\n\t\t\treturn document.layers[divName];\r\n\t\t} ");

	}
	else if ( "true".equals( conduit.var( "BAndR.BrowserIsNetscape6" ) ) )
	{

      // This branch returns the lookup result directly, which is null for an unknown id; the other
      // branches fall through to the trailing return null.
      out.write("\r\n\t\treturn document.getElementById( divName );\r\n\t");
 } 
      out.write("\r\n\r\n\treturn null;\r\n} ");
      out.write(" \r\n");
    } catch (Throwable t) {
      // Discards unflushed output so the error page is not mixed with a half-written script.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
