/*
 * Stand-in for the portal host's webacc servlet: it sets the host variables the pages read, runs
 * the task servlet named by taskId and includes the page named by merge. Without a task it shows
 * a plain home list. The nested ObjectSelector stands in for the host's object selector task.
 */
package host;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.novell.webaccess.common.JSPConduit;

public class WebAcc extends HttpServlet {

	@Override
	protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		JSPConduit c = JSPConduit.getJSPConduit(req);
		String ua = String.valueOf(req.getHeader("User-Agent"));
		Matcher v = Pattern.compile("MSIE (\\d+)").matcher(ua);
		if (!v.find())
			v = Pattern.compile("Mozilla/(\\d+)").matcher(ua);
		hostVar(c, "User.context", req.getSession().getId());
		hostVar(c, "User.name", "admin");
		hostVar(c, "User.fullName", "admin.acme");
		hostVar(c, "User.disconnected", String.valueOf(Boolean.getBoolean("portal.disconnected")));
		hostVar(c, "Browser.name", ua.contains("MSIE") ? "MSIE" : ua.contains("Mozilla/4") ? "NSN" : "MOZILLA");
		hostVar(c, "Browser.mjrVer", v.find(0) ? v.group(1) : "");
		resp.setContentType("text/html;charset=ISO-8859-1");
		if (c.var("taskId").isEmpty() || "true".equals(c.var("taskComplete"))) {
			PrintWriter out = resp.getWriter();
			out.println("<HTML><HEAD><TITLE>Home</TITLE></HEAD><BODY><H3>Tasks</H3><UL>");
			for (String task : new String[] { "BAndR.Backup", "BAndR.Restore", "BAndR.BackupConfig" })
				out.println("<LI><A href=\"webacc?taskId=" + task + "\">" + task + "</A></LI>");
			out.println("</UL></BODY></HTML>");
			return;
		}
		RequestDispatcher task = getServletContext().getNamedDispatcher(c.var("taskId"));
		if (task == null) {
			resp.sendError(HttpServletResponse.SC_NOT_FOUND, c.var("taskId"));
			return;
		}
		task.include(req, resp);
		if (!c.var("merge").isEmpty())
			req.getRequestDispatcher(c.getPath(c.var("merge").replace('.', '/') + ".jsp")).include(req, resp);
	}

	private static void hostVar(JSPConduit c, String name, String value) {
		if (!c.def(name))
			c.set(name, value);
	}

	/** The object selector: links to the directory objects of OS.TypeFilter. */
	public static class ObjectSelector extends HttpServlet {

		@Override
		protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
			JSPConduit c = JSPConduit.getJSPConduit(req);
			Properties directory = new Properties();
			try (InputStream in = WebAcc.class.getResourceAsStream("/directory.properties")) {
				directory.load(in);
			}
			PrintWriter out = resp.getWriter();
			out.println("<HTML><HEAD><TITLE>Object Selector</TITLE><SCRIPT>");
			out.println("function pick(s) { var f = window.opener.document.forms;");
			out.println(" for (var i = 0; i < f.length; i++) if (f[i].elements[\"" + JSPConduit.toScript(c.var("OS.Control"))
					+ "\"]) f[i].elements[\"" + JSPConduit.toScript(c.var("OS.Control")) + "\"].value = s;");
			out.println(" window.opener[\"" + JSPConduit.toScript(c.var("OS.CallBack")) + "\"](); window.close(); }");
			out.println("</SCRIPT></HEAD><BODY>");
			for (String name : directory.stringPropertyNames())
				if (directory.getProperty(name).equals(c.var("OS.TypeFilter")))
					out.println("<A href=\"javascript:pick('" + JSPConduit.toHTML(JSPConduit.toScript(name)) + "')\">"
							+ JSPConduit.toHTML(name) + "</A><BR>");
			out.println("</BODY></HTML>");
		}
	}
}
