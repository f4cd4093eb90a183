/*
 * Runs each step of the BAndR wizards on the server side. The service method marks the mode and,
 * when no page is already chosen, picks the next panel into merge: either the start page or the
 * result of processing the posted panel through that mode's flow. prepare then fills what that
 * panel reads. Every eMBox operation goes through call, which posts a form body and reads a
 * Properties reply. The login and the job id live in session attributes, so later requests and the
 * progress panel's polling reuse them. Any IOException, whether a refusal or an unreachable
 * server, becomes the error display variables instead of a thrown exception.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * The BAndR module's task, run by the host before it includes the page named by merge. It starts
 * a wizard, processes each posted panel by the button in BAndR_Hidden_PB_Navigation, sets merge to
 * the next panel, and fills the conduit variables that panel reads. The init-param "mode" names
 * the mode variable it sets to "true" (none for the RPC task). It talks to the eMBox server by
 * HTTP POST to http://SERVER:PORT/op; the reply is Properties text with status and message.
 */
public class BAndRTask extends HttpServlet {

	/**
	 * The last panel of both the backup and the restore flows; process returns it directly after
	 * starting a job, and it stays current while the job is polled.
	 */
	private static final String PROGRESS = "BAndR.BAndREMBoxProgress";

	/** The panels of each wizard, in order. */
	private static List<String> flow(String mode) {
		// Any mode other than Backup or Restore, including null for the RPC task, gets the
		// configuration flow. process moves by position, using flow.get(1) and flow.get(2), so the
		// first three entries must keep their order.
		if ("BAndR.Backup".equals(mode))
			return Arrays.asList("BAndR.BAndREMBoxServer", "BAndR.BAndREMBoxAuthenticate", "BAndR.BAndRBackupFile", "BAndR.BAndRBackupSummary", PROGRESS);
		if ("BAndR.Restore".equals(mode))
			return Arrays.asList("BAndR.BAndREMBoxServer", "BAndR.BAndREMBoxAuthenticate", "BAndR.RestoreFileConfig", PROGRESS);
		return Arrays.asList("BAndR.BAndREMBoxServer", "BAndR.BAndREMBoxAuthenticate", "BAndR.BAndRConfig", "BAndR.ConfigResults");
	}

	/**
	 * Example: a first request with mode "BAndR.Backup" and no BAndR_Hidden_PanelID sets
	 * BAndR.Backup to "true" and merge to BAndR.BAndRFrameSet. Without a mode init-param, merge
	 * becomes BAndR.BAndRRPC. A merge already defined is left alone.
	 */
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		JSPConduit conduit = JSPConduit.getJSPConduit(request);
		HttpSession session = request.getSession();
		String mode = getInitParameter("mode");
		if (mode != null)
			conduit.set(mode, "true");
		if (!conduit.def("merge")) {
			if (conduit.def("BAndR_Hidden_PanelID"))
				conduit.set("merge", process(conduit, session, flow(mode)));
			else
				conduit.set("merge", mode == null ? "BAndR.BAndRRPC" : "BAndR.BAndRFrameSet");
		}
		// prepare runs after merge is settled; if it fails, the same panel is still shown but with
		// the error variables set.
		try {
			prepare(conduit, session);
		} catch (IOException e) {
			error(conduit, e);
		}
	}

	/** Processes the posted panel and gives the panel to show next. */
	private String process(JSPConduit c, HttpSession session, List<String> flow) {
		String panel = c.var("BAndR_Hidden_PanelID");
		// at is -1 when the posted panel is not in the flow.
		int at = flow.indexOf(panel);
		if ("BAndRPB_Back".equals(c.var("BAndR_Hidden_PB_Navigation")))
			return flow.get(Math.max(at - 1, 0));
		try {
			switch (panel) {
			case "BAndR.BAndREMBoxServer":
				if ("serverFromCache".equals(c.var("ConnectionMode"))) {
					// A cached credential is {user, context, password, server, port}, as built in
					// login. Logging in from the cache skips the authenticate panel and goes
					// straight to flow.get(2).
					String[] cred = credentials(session).get(Integer.parseInt(c.var("BAndR_Hidden_CachedCredentialIndex")));
					c.set("BAndR_Hidden_Server", cred[3]);
					c.set("BAndR_Hidden_Port", cred[4]);
					login(c, session, cred[0], cred[1], cred[2]);
					return flow.get(2);
				}
				// For a directory object, the first part before any '.' or ',' is kept and a
				// leading CN= is dropped in any case. For example, "CN=SRV1.OU=Sites" gives
				// "SRV1".
				c.set("BAndR_Hidden_Server", "serverFromDS".equals(c.var("ConnectionMode"))
						? c.var("ServerFromDS").split("[.,]")[0].replaceFirst("(?i)^CN=", "") : c.var("ServerFromName"));
				c.set("BAndR_Hidden_Port", c.var("Port"));
				return flow.get(1);
			case "BAndR.BAndREMBoxAuthenticate":
				login(c, session, c.var("AuthenticationUserName"), c.var("AuthenticationContext"), c.var("AuthenticationPassword"));
				return flow.get(2);
			case "BAndR.BAndRBackupSummary":
				// The job id from the backup reply is stored in the session, so progress and
				// prepare can send it with the status, answer and cancel calls.
				session.setAttribute("eMBox.Job", call(c, session, "backup", "file", c.var("BAndR_Hidden_BackupFile"),
						"log", c.var("BAndR_Hidden_LogFile"), "maxSize", c.var("BAndR_Hidden_BackupFileSize"),
						"incremental", c.var("BAndR_Hidden_DoIncrementalBackup"), "nici", c.var("BAndR_Hidden_IncludeNICI"),
						"streams", c.var("BAndR_Hidden_IncludeStreamFiles"), "includes", c.var("BAndR_Hidden_IncludesFile")).getProperty("job"));
				return PROGRESS;
			case "BAndR.RestoreFileConfig":
				session.setAttribute("eMBox.Job", call(c, session, "restore", "file", c.var("BAndR_Hidden_BackupFile"),
						"log", c.var("BAndR_Hidden_LogFile")).getProperty("job"));
				return PROGRESS;
			case "BAndR.BAndRConfig":
				call(c, session, "setconfig", "rflStatus", c.var("RFLStatus"), "rflDirectory", c.var("RFLDirectory"),
						"minimumRFLSize", c.var("RFLMinSize"), "maximumRFLSize", c.var("RFLMaxSize"),
						"startNewRFL", c.var("StartNewRFL"), "streamFileStatus", c.var("StreamStatus"));
				// In the configuration flow this moves from BAndRConfig to ConfigResults.
				return flow.get(at + 1);
			case "BAndR.BAndRBackupFile":
				return flow.get(at + 1);
			case PROGRESS:
				progress(c, session);
				return panel;
			default:
				return panel;
			}
		} catch (IOException e) {
			// Only IOException is caught here: a refusal or a connection failure keeps the posted
			// panel current and fills the error display.
			error(c, e);
			return panel;
		}
	}

	/** The progress panel posted by Update, the timer, an answer or Cancel. */
	private void progress(JSPConduit c, HttpSession session) throws IOException {
		// Handles a post from the progress panel itself. The job id comes from the session, not
		// from the form.
		String job = (String) session.getAttribute("eMBox.Job");
		// An empty update interval leaves any earlier eMBox.UpdateInterval value in place.
		if (!c.var("BAndR_Hidden_UpdateInterval").isEmpty())
			c.set("eMBox.UpdateInterval", c.var("BAndR_Hidden_UpdateInterval"));
		// Cancel sends only the cancel call; any answers posted with it are dropped.
		if ("BAndRPB_Cancel".equals(c.var("BAndR_Hidden_PB_Navigation"))) {
			call(c, session, "cancel", "job", job);
			return;
		}
		// The pairs start with job and then add one "answer.N" key per visited index, paired with
		// BAndR_Hidden_Answer_N. For example: job, J, answer.0, a, answer.1, b.
		List<String> answers = new ArrayList<>(Arrays.asList("job", job));
		boolean given = false;
		for (c.set("ai", "0"); c.lt(c.var("ai"), c.var("BAndR_Hidden_AnswerCount")); c.inc("ai")) {
			answers.add("answer." + c.var("ai"));
			answers.add(c.var("BAndR_Hidden_Answer_" + c.var("ai")));
			given |= !c.var("BAndR_Hidden_Answer_" + c.var("ai")).isEmpty();
		}
		// The answer call is sent only if at least one answer was non-empty, so timer and Update
		// posts do not send blank answers.
		if (given)
			call(c, session, "answer", answers.toArray(new String[0]));
	}

	/** Fills the variables that the page named by merge reads. */
	private void prepare(JSPConduit c, HttpSession session) throws IOException {
		String merge = c.var("merge");
		if ("BAndR.BAndREMBoxServer".equals(merge)) {
			List<String[]> creds = credentials(session);
			// Each cached credential is listed as "user.context on server:port", and the
			// ".context" part is dropped when the context is empty. For example, user admin with
			// no context on srv port 1234 gives "admin on srv:1234".
			c.set("eMBox.Credential.Count", String.valueOf(creds.size()));
			for (int i = 0; i < creds.size(); i++)
				c.set("eMBox.Credential." + i, creds.get(i)[0] + (creds.get(i)[1].isEmpty() ? "" : "." + creds.get(i)[1])
						+ " on " + creds.get(i)[3] + ":" + creds.get(i)[4]);
		} else if ("BAndR.BAndRConfig".equals(merge) || "BAndR.ConfigResults".equals(merge)) {
			// Every key of the getconfig reply becomes a conduit variable of the same name, for
			// both the config panel and the results panel.
			Properties config = call(c, session, "getconfig");
			for (String key : config.stringPropertyNames())
				c.set(key, config.getProperty(key));
		} else if (PROGRESS.equals(merge)) {
			Properties status = call(c, session, "status", "job", (String) session.getAttribute("eMBox.Job"));
			c.set("BAndR.Active", status.getProperty("active"));
			c.set("BAndR.eMBox.Response.Count", status.getProperty("message.count"));
			for (String key : status.stringPropertyNames()) {
				if (key.startsWith("message."))
					c.set("BAndR.eMBox.Response." + key.substring(8), status.getProperty(key));
				if (key.startsWith("Question_"))
					c.set(key, status.getProperty(key));
			}
			// When the reply carries a Question_Type, the progress panel shows the question.
			if (status.containsKey("Question_Type"))
				c.set("Progress_Type", "question");
		}
	}

	/** Logs in to eMBox, keeps the session and caches the credential for later wizards. */
	private static void login(JSPConduit c, HttpSession session, String user, String context, String password) throws IOException {
		// With the session attribute cleared, call sends no session parameter. If the login is
		// refused, the attribute stays null.
		session.setAttribute("eMBox.Session", null); // the login call carries no session
		session.setAttribute("eMBox.Session", call(c, session, "login", "user", user, "context", context, "password", password).getProperty("session"));
		// A credential is cached only after a successful login; an entry equal field by field to a
		// cached one is not added twice.
		String[] cred = { user, context, password, c.var("BAndR_Hidden_Server"), c.var("BAndR_Hidden_Port") };
		for (String[] known : credentials(session))
			if (Arrays.equals(known, cred))
				return;
		credentials(session).add(cred);
	}

	@SuppressWarnings("unchecked")
	private static List<String[]> credentials(HttpSession session) {
		// The list is created once per session, and the same instance is returned each time, so
		// adding to it changes what the session holds.
		if (session.getAttribute("eMBox.Credentials") == null)
			session.setAttribute("eMBox.Credentials", new ArrayList<String[]>());
		return (List<String[]>) session.getAttribute("eMBox.Credentials");
	}

	/** One eMBox call; every call but login carries the session. A refusal throws Refused. */
	private static Properties call(JSPConduit c, HttpSession session, String op, String... pairs) throws IOException {
		StringBuilder body = new StringBuilder();
		if (session.getAttribute("eMBox.Session") != null)
			body.append("session=").append(URLEncoder.encode((String) session.getAttribute("eMBox.Session"), "UTF-8"));
		for (int i = 0; i < pairs.length; i += 2)
			body.append('&').append(URLEncoder.encode(pairs[i], "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(pairs[i + 1]), "UTF-8"));
		HttpURLConnection http = (HttpURLConnection) new URL("http", c.var("BAndR_Hidden_Server"),
				Integer.parseInt(c.var("BAndR_Hidden_Port")), "/" + op).openConnection();
		// Only the connect wait is bounded here, at 10 seconds.
		http.setConnectTimeout(10000);
		http.setDoOutput(true);
		// The request body is closed before the reply is read. getInputStream throws an
		// IOException for an error HTTP status, which the callers treat like an unreachable
		// server.
		try (OutputStream out = http.getOutputStream()) {
			out.write(body.toString().getBytes(StandardCharsets.UTF_8));
		}
		Properties reply = new Properties();
		try (InputStream in = http.getInputStream()) {
			reply.load(in);
		}
		// A reply with no status counts as -1, so it is refused; 0 and above count as success.
		if (Integer.parseInt(reply.getProperty("status", "-1")) < 0)
			throw new Refused(reply.getProperty("message", ""));
		return reply;
	}

	/**
	 * A separate IOException type lets error tell a refusal from eMBox apart from a failure to
	 * reach it.
	 */
	private static class Refused extends IOException {
		Refused(String message) {
			super(message);
		}
	}

	/** Sets the variables of the error display: server, port and eMBox's own message. */
	private static void error(JSPConduit c, IOException e) {
		// If the base table yields no BAndR.Lang, the English table is loaded so the error strings
		// are still found.
		c.stringTable("templates.BAndRResources");
		if (c.string("BAndR.Lang").isEmpty())
			c.stringTable("templates.BAndRResources_en");
		c.set("BAndR.Error.Status", c.string("BAndR.Error.Error"));
		c.set("BAndR.Error.ErrorMsgID", e instanceof Refused ? "BAndR.Error.eMBoxRefused" : "BAndR.Error.eMBoxUnreachable");
		// The three patches are the server, the port and the exception message; a null message
		// appears as "null".
		c.set("BAndR.Error.Patches", "3");
		c.set("BAndR.Error.Patch.0", c.var("BAndR_Hidden_Server"));
		c.set("BAndR.Error.Patch.1", c.var("BAndR_Hidden_Port"));
		c.set("BAndR.Error.Patch.2", String.valueOf(e.getMessage()));
	}
}
