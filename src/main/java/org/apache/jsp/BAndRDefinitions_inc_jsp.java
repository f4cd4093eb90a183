/*
 * Prepares shared state for the BAndR pages of one request. It loads the resource string tables,
 * sets browser flags from the Browser.name and Browser.mjrVer variables, builds the webacc URLs
 * and resets the activity-panel style variables, all as named variables on the request's
 * JSPConduit. The steps run in order on that one conduit, so later values such as BAndR.ContentURL
 * read variables set earlier. The only page output is line breaks; every other result stays in the
 * conduit for later reads.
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

public class BAndRDefinitions_inc_jsp extends HttpJspBase {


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

	JSPConduit conduit = JSPConduit.getJSPConduit( request );


// Body


  		//--------------------------------------
  		//
  		// Load the string tables
  		//

	  	conduit.stringTable( "templates.BAndRResources" );
  		conduit.stringTable( "BaseResources" );
  		conduit.stringTable( "DevResources" );
  		conduit.stringTable( "FwResources" );
  		// The English table is loaded as well only when the BAndR.Lang string equals the value of
  		// the conduit variable named "null"; otherwise only the four tables above are used.
  		if ( conduit.var( "null" ).equals( conduit.string( "BAndR.Lang" ) ) )
		conduit.stringTable( "templates.BAndRResources_en" );
  		
  		
  		
  		//--------------------------------------
  		//
  		// Set some flags
  		//
  		
  		conduit.set( "BAndR.BrowserIsIE"         , "true" );
  		// These defaults, with BrowserIsIE true above, assume IE5 with a DIV tag. The branches
  		// below only override them, so a flag they leave alone keeps its value from here.
  		conduit.set( "BAndR.BrowserIsIE4"        , "false" );
  		conduit.set( "BAndR.BrowserIsIE5"        , "true" );	
  		conduit.set( "BAndR.BrowserIsNetscape"   , "false" );					
  		conduit.set( "BAndR.BrowserIsNetscape4"  , "false" );					
  		conduit.set( "BAndR.BrowserIsNetscape6"  , "false" );					
  		conduit.set( "BAndR.DivTag"              , "DIV" );
  		
  		
  		//----------------------------------
  		//
  		// Are we using IE 4, IE5 or Netscape
  		//
  		
  		if ( "MSIE".equals( conduit.var( "Browser.name" ) ) )
  		{
  		
  			// MSIE with major version "4" switches IE5 to IE4. Any other MSIE version keeps the
  			// IE5 defaults, e.g. mjrVer "6" still reports BrowserIsIE5 true.
  			if ( "4".equals( conduit.var( "Browser.mjrVer" ) ) )
  			{
			
				conduit.set( "BAndR.BrowserIsIE4"       , "true" );
  				conduit.set( "BAndR.BrowserIsIE5"       , "false" );
  			}  	
  			
  		} else // Not an IE browser... maybe the Netscape browser?
  			if ( "NSN".equals( conduit.var( "Browser.name" ) ) ||
  				 "MOZILLA".equals( conduit.var( "Browser.name" ) ) ) 
  		{
  			// Netscape or Mozilla clears every IE flag. Example: name "NSN" with mjrVer "4" gives
  			// BrowserIsNetscape and BrowserIsNetscape4 true and DivTag LAYER. With mjrVer "5", or
  			// a value conduit.gt ranks above "5", BrowserIsNetscape6 is set instead and DivTag
  			// stays DIV.
  			conduit.set( "BAndR.BrowserIsIE"          , "false" );			
  			conduit.set( "BAndR.BrowserIsIE4"         , "false" );			
  			conduit.set( "BAndR.BrowserIsIE5"         , "false" );
  			conduit.set( "BAndR.BrowserIsNetscape"    , "true" );
  			if ( "4".equals( conduit.var( "Browser.mjrVer" ) ) )
  			{
  				conduit.set( "BAndR.BrowserIsNetscape4"   , "true" );
  				conduit.set( "BAndR.DivTag"               , "LAYER" );
  			}
  			else if ( "5".equals( conduit.var( "Browser.mjrVer" ) ) ||
  					  conduit.gt( conduit.var( "Browser.mjrVer" ), "5" ) )
  			{
  				conduit.set( "BAndR.BrowserIsNetscape6"   , "true" );
  			}
  			
  		} else
  		{
  		
			// Neither IE nor Netscape
			  			
  			conduit.set( "BAndR.BrowserIsIE"        , "false" );  		
  			// Any other browser ends with every Browser flag false, since IE4 and the Netscape
  			// flags keep their false defaults, and DivTag stays DIV.
  			conduit.set( "BAndR.BrowserIsIE5"       , "false" );
  		}
  		
  		//--------------------------------------
  		//
  		// Set some URLs
  		//
  		
  		
  		// Set up the panel for an action
  		conduit.set( "BAndR.ActionURL"           , conduit.plus( conduit.plus( conduit.plus( conduit.plus( conduit.plus( "webacc?taskId=",
  					conduit.var( "taskId" ) ),
  					"&User.context=" ),
  					conduit.var( "User.context" ) ),
  					"&BAndR.PanelIDFromAction=" ),
  					conduit.var( "BAndR.PanelID" ) ) );
  					
  					
		// The banner and navigation URLs fix taskId to BAndR.BAndRRPC and choose the page through
		// merge. The action and content URLs carry the current taskId instead.
		conduit.set( "BAndR.BannerURL"           , conduit.plus( conduit.plus( "webacc?User.context=",
					conduit.var( "User.context" ) ),
					"&taskId=BAndR.BAndRRPC&merge=BAndR.BAndRBanner" ) );

	  	// For context C and task T the base is webacc?User.context=C&taskId=T. EmptyURL and
	  	// ContentURL extend the same pattern with a merge parameter.
	  	conduit.set( "BAndR.ContentURL.Base"     , conduit.plus( conduit.plus( conduit.plus( "webacc?User.context=",
	  	                                           conduit.var( "User.context" ) ),
	  	                                           "&taskId=" ),
	  	                                           conduit.var( "taskId" )
	  	                                           ) );

  		conduit.set( "BAndR.EmptyURL"            , conduit.plus( conduit.plus( conduit.plus( conduit.plus( "webacc?User.context=",
  													conduit.var( "User.context" ) ),
													"&taskId=" ),
  													conduit.var( "taskId" ) ),
  													"&merge=BAndR.BAndREmpty" ) );
			  
  		conduit.set( "BAndR.NavURL"              , conduit.plus( conduit.plus( "webacc?User.context=",
													conduit.var( "User.context" ) ),
												   "&taskId=BAndR.BAndRRPC&merge=BAndR.BAndRNavigation&BAndR.Wizard=true" ) );

		
		// A BAndR.MergeFile already defined in the conduit is kept; only when it is absent does it
		// default to BAndR.BAndREMBoxServer.
		if ( ! conduit.def( "BAndR.MergeFile" ) )
			conduit.set( "BAndR.MergeFile" , "BAndR.BAndREMBoxServer" );

		// This must run after the default above and after ContentURL.Base so that both exist. With
		// base webacc?User.context=C&taskId=T and no prior merge file, the result ends in
		// &merge=BAndR.BAndREMBoxServer.
		conduit.set( "BAndR.ContentURL"          , conduit.plus( conduit.plus( conduit.var( "BAndR.ContentURL.Base" ),
												   "&merge=" ),
												   conduit.var( "BAndR.MergeFile" ) ) );

		//
		// Activity Panel information...

		// Styles ...
		conduit.set( "BAndR.ActivityStyles.Action"     , "ActionPanel" );   	
		// Size, Index, Status and String are reset to the value of the conduit variable named
		// "null" on every run, while Action and Base get fixed style names.
		conduit.set( "BAndR.ActivityStyles.Activity.Size"  , conduit.var( "null" ) );
		conduit.set( "BAndR.ActivityStyles.Activity.Base"  , "ActivityPanel_" );
		conduit.set( "BAndR.ActivityStyles.Activity.Index" , conduit.var( "null" ) );
		conduit.set( "BAndR.ActivityStyles.Activity.Status", conduit.var( "null" ) );
		conduit.set( "BAndR.ActivityStyles.Activity.String", conduit.var( "null" ) );

  		

      out.write("\r\n");
    } catch (Throwable t) {
      // On any failure, output that is buffered but not yet sent is discarded before the page
      // context handles the exception, so a partial page is not mixed with the error output.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // This runs on both success and failure, so the page context is handed back whenever a
      // factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
