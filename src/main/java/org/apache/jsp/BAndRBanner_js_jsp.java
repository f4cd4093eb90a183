/*
 * Serves JavaScript for the banner frame: a banner data holder, a comparison function, an
 * initializer whose values come from JSPConduit variables at request time, and updateCaption. On
 * the server, _jspService reads the header size, banner text, help flag and up to two rows of
 * header fields from the request's JSPConduit. Only the values that pass its checks are written as
 * assignments into aBAndR_BannerData. In the browser, initializeBannerPanel fills that array and
 * then reports the frame as loaded. updateCaption later replaces the array, copies its entries
 * into the banner form's fields of the same names and submits the form, but only when
 * bannerDataEqual finds the new data different.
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

public class BAndRBanner_js_jsp
extends HttpJspBase {
    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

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
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("\r\n");
            JSPConduit c = JSPConduit.getJSPConduit(request);
            // aBAndR_BannerData starts as null in the browser and later holds the data last
            // written by initializeBannerPanel or accepted by updateCaption.
            out.write(" \r\nvar\taBAndR_BannerData = null;\r\n\r\n\r\n\r\n");
            out.write(" \r\nfunction bannerDataEqual(\r\n\taData1,\t");
            out.write(" \r\n\taData2)\t");
            out.write(" \r\n{\r\n\tvar\tc1;\r\n\tvar\tc2;\r\n\tvar\ti;\r\n\r\n\t\r\n\t");
            // bannerDataEqual compares key counts first, so an extra or missing key makes the
            // arrays differ; then each key of aData1 must exist in aData2 with a value that
            // matches after String conversion and lower-casing, e.g. true and "TRUE" match.
            out.write(" \r\n\tc1 = 0; for (i in aData1) c1 += 1;\r\n\tc2 = 0; for (i in aData2) c2 += 1;\r\n\tif (c1 != c2)\r\n\t{\r\n\t\t");
            out.write(" \r\n\t\treturn( false );\r\n\t} ");
            out.write(" \t\r\n\tfor (i in aData1)\r\n\t{\r\n\t\t");
            out.write(" \r\n\t\tif ((!(isDefined( aData2[i] ))) ||\r\n\t\t\t(String( aData1[i] ).toLowerCase() != String( aData2[i] ).toLowerCase()))\r\n\t\t{\r\n\t\t\t");
            out.write(" \r\n\t\t\treturn( false );\r\n\t\t} ");
            out.write(" \r\n\t} ");
            out.write(" \r\n\treturn( true );\r\n} ");
            out.write(" \r\nfunction initializeBannerPanel()\r\n{\r\n\t");
            out.write(" \r\n\taBAndR_BannerData = new Array();\r\n\t\r\n\t");
            // numRows falls back to "0" when BAndR_Header_Size is not defined, so the header size
            // written is 0 and the row loop has no rows to write.
            if (c.def("BAndR_Header_Size")) {
                c.set("numRows", c.var("BAndR_Header_Size"));
            } else {
                c.set("numRows", "0");
            }
            out.write("\r\n\taBAndR_BannerData[\"BAndR_Header_Size\"] = ");
            out.print(c.var("numRows"));
            out.write(";\r\n\t\r\n\t");
            // Banner text is written only when it is not the empty string, and it passes through
            // JSPConduit.toScript before going inside a double-quoted script literal.
            if (!"".equals(c.var("BAndR_Banner_Text"))) {
                out.write("\r\n\t\taBAndR_BannerData[\"BAndR_Banner_Text\"] = \"");
                out.print(JSPConduit.toScript(c.var("BAndR_Banner_Text")));
                out.write("\";\r\n\t");
            }
            // The help flag is written when the stored value equals the literal "true" or the
            // conduit's variable named "true"; otherwise the key is left out and reads as
            // undefined in the browser.
            if (c.var("true").equals(c.var("BAndR_Banner_ShowHelp")) || "true".equals(c.var("BAndR_Banner_ShowHelp"))) {
                out.write("\r\n\t\taBAndR_BannerData[\"BAndR_Banner_ShowHelp\"] = true;\r\n\t");
            }
            // The counter i is a conduit variable compared with JSPConduit.lt and advanced with
            // inc; the bound "2" keeps the rows to the suffixes 0 and 1, the only header fields
            // updateCaption resets, so a header size of 3 still writes just rows 0 and 1.
            c.set("i", "0");
            while (c.lt(c.var("i"), c.var("numRows")) && c.lt(c.var("i"), "2")) {
                // For each row a key is built from a prefix plus the counter, e.g.
                // BAndR_Header_Big_1, and its value is fetched by looking that built name up as a
                // variable.
                c.set("bigName", c.plus("BAndR_Header_Big_", c.var("i")));
                c.set("bigNameV", c.var(c.var("bigName")));
                c.set("boldName", c.plus("BAndR_Header_Bold_", c.var("i")));
                c.set("boldNameV", c.var(c.var("boldName")));
                c.set("centerName", c.plus("BAndR_Header_Center_", c.var("i")));
                c.set("centerNameV", c.var(c.var("centerName")));
                c.set("iconName", c.plus("BAndR_Header_Icon_", c.var("i")));
                c.set("iconNameV", c.var(c.var("iconName")));
                c.set("itemName", c.plus("BAndR_Header_Item_", c.var("i")));
                c.set("itemNameV", c.var(c.var("itemName")));
                c.set("typeName", c.plus("BAndR_Header_Type_", c.var("i")));
                c.set("typeNameV", c.var(c.var("typeName")));
                c.set("unknownName", c.plus("BAndR_Header_Unknown_", c.var("i")));
                c.set("unknownNameV", c.var(c.var("unknownName")));
                // Big, bold and center entries are written unless their value is "false", either
                // the literal or the conduit's variable named "false".
                if (!c.var("false").equals(c.var("bigNameV")) && !"false".equals(c.var("bigNameV"))) {
                    out.write(" aBAndR_BannerData[\"");
                    out.print(c.var("bigName"));
                    out.write("\"]     = \"");
                    out.print(JSPConduit.toScript(c.var("bigNameV")));
                    out.write("\";");
                }
                if (!c.var("false").equals(c.var("boldNameV")) && !"false".equals(c.var("boldNameV"))) {
                    out.write(" aBAndR_BannerData[\"");
                    out.print(c.var("boldName"));
                    out.write("\"]    = \"");
                    out.print(JSPConduit.toScript(c.var("boldNameV")));
                    out.write("\";");
                }
                if (!c.var("false").equals(c.var("centerNameV")) && !"false".equals(c.var("centerNameV"))) {
                    out.write(" aBAndR_BannerData[\"");
                    out.print(c.var("centerName"));
                    out.write("\"]  = \"");
                    out.print(JSPConduit.toScript(c.var("centerNameV")));
                    out.write("\";");
                }
                // Icon, item, type and unknown entries are written only when their value is not
                // the empty string.
                if (!"".equals(c.var("iconNameV"))) {
                    out.write("                                    aBAndR_BannerData[\"");
                    out.print(c.var("iconName"));
                    out.write("\"]    = \"");
                    out.print(JSPConduit.toScript(c.var("iconNameV")));
                    out.write("\";");
                }
                if (!"".equals(c.var("itemNameV"))) {
                    out.write("                                    aBAndR_BannerData[\"");
                    out.print(c.var("itemName"));
                    out.write("\"]    = \"");
                    out.print(JSPConduit.toScript(c.var("itemNameV")));
                    out.write("\";");
                }
                if (!"".equals(c.var("typeNameV"))) {
                    out.write("                                    aBAndR_BannerData[\"");
                    out.print(c.var("typeName"));
                    out.write("\"]    = \"");
                    out.print(JSPConduit.toScript(c.var("typeNameV")));
                    out.write("\";");
                }
                if (!"".equals(c.var("unknownNameV"))) {
                    out.write("                                    aBAndR_BannerData[\"");
                    out.print(c.var("unknownName"));
                    out.write("\"] = \"");
                    out.print(JSPConduit.toScript(c.var("unknownNameV")));
                    out.write("\";");
                }
                // Without this increment the loop condition would never change.
                c.inc("i");
            }
            // frameLoaded is called on the parent window only at the end of initializeBannerPanel,
            // after aBAndR_BannerData has been filled.
            out.write(" \r\n\tparent.window.frameLoaded( \"BAndR_BannerFrame\" );\r\n} ");
            out.write(" \r\nfunction updateCaption(\r\n\taData)\t");
            out.write(" \r\n{\r\n\t");
            out.write(" \r\n\twith (getBannerBAndRForm())\r\n\t{\r\n\t\tvar\ti;\r\n\t\tvar\tj;\r\n\t\t\r\n\t\t\r\n\t\t");
            out.write(" \r\n\t\tif (null == aData)\r\n\t\t{\r\n\t\t\t");
            out.write(" \r\n\t\t\taData = new Array();\r\n\t\t} ");
            // A null argument is first replaced by an empty array; data equal to the current
            // banner returns early, so unchanged data never causes another submit.
            out.write(" \r\n\t\tif (bannerDataEqual( aData, aBAndR_BannerData ))\r\n\t\t{\r\n\t\t\t");
            out.write(" \r\n\t\t\treturn;\r\n\t\t} ");
            out.write(" \r\n\t\taBAndR_BannerData = aData;\r\n\t\t\r\n\r\n\t\t");
            // Every banner field is reset before copying, so keys missing from the new data do not
            // keep values from the previous banner.
            out.write(" \r\n\t\tBAndR_Banner_Text.value      = \"\";\r\n\t\tBAndR_Banner_ShowHelp.value  = false;\r\n\t\tBAndR_Header_Size.value      = 0;\r\n\t\tBAndR_Header_Center_0.value  = false;\r\n\t\tBAndR_Header_Center_1.value  = false;\r\n\t\tBAndR_Header_Big_0.value     = false;\r\n\t\tBAndR_Header_Big_1.value     = false;\r\n\t\tBAndR_Header_Bold_0.value    = false;\r\n\t\tBAndR_Header_Bold_1.value    = false;\r\n\t\tBAndR_Header_Icon_0.value    = \"\";\r\n\t\tBAndR_Header_Icon_1.value    = \"\";\r\n\t\tBAndR_Header_Item_0.value    = \"\";\r\n\t\tBAndR_Header_Item_1.value    = \"\";\r\n\t\tBAndR_Header_Type_0.value    = \"\";\r\n\t\tBAndR_Header_Type_1.value    = \"\";\r\n\t\tBAndR_Header_Unknown_0.value = \"\";\r\n\t\tBAndR_Header_Unknown_1.value = \"\";\r\n\r\n\t\t\t\r\n\t\t");
            // Each key of aData is matched by name against the form's elements and its value is
            // copied as a string into the first match; keys with no matching element are ignored.
            out.write(" \r\n\t\tfor (i in aData)\r\n\t\t{\r\n\t\t\t");
            out.write(" \r\n\t\t\tfor (j = 0; j ");
            out.write("< elements.length; j += 1) \r\n\t\t\t{\r\n\t\t\t\tif (elements[j].name == String( i ))\r\n\t\t\t\t{\r\n\t\t\t\t\telements[j].value = String( aData[i] );\r\n\t\t\t\t\tbreak;\r\n\t\t\t\t} ");
            out.write(" \r\n\t\t\t} ");
            out.write(" \r\n\t\t} ");
            // The form is submitted once after all fields are set, and inside the with block
            // submit refers to the banner form.
            out.write(" \r\n\t\tsubmit();\r\n\t} ");
            out.write(" \r\n} ");
            out.write(" \r\n");
        }
        catch (Throwable t) {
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
                _jspxFactory.releasePageContext(pageContext);
            }
        }
    }
}
