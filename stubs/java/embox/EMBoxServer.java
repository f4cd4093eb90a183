/*
 * Stand-in for the directory server's eMBox management service, which cannot be had here: a small
 * HTTP server on localhost that logs in against stubs/resources/embox-users.properties, keeps the
 * backup configuration in a folder (embox.home), and runs backups and restores of that folder's
 * database files as jobs with messages and questions. The protocol is the one in DESIGN.md.
 */
package embox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class EMBoxServer {

	static File home;
	private static HttpServer server;
	private static final Properties users = new Properties();
	private static final Map<String, String> sessions = new ConcurrentHashMap<>();
	private static final Map<String, Job> jobs = new ConcurrentHashMap<>();

	public static synchronized void start() throws IOException {
		if (server != null)
			return;
		home = new File(System.getProperty("embox.home", "target/embox")).getAbsoluteFile();
		seed();
		try (InputStream in = EMBoxServer.class.getResourceAsStream("/embox-users.properties")) {
			users.load(in);
		}
		server = HttpServer.create(new InetSocketAddress("localhost", Integer.getInteger("embox.port", 8028)), 0);
		server.createContext("/", EMBoxServer::handle);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	private static void seed() throws IOException {
		if (new File(home, "config.properties").exists())
			return;
		for (String f : new String[] { "dib/nds.db", "dib/nds.01", "dib/nds.02", "nici/nici.key", "streams/stream.001", "rfl/00000001.log" }) {
			File file = new File(home, f);
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), ("contents of " + f + "\n").repeat(100).getBytes(StandardCharsets.ISO_8859_1));
		}
		Properties config = new Properties();
		config.setProperty("rflStatus", "off");
		config.setProperty("rflDirectory", new File(home, "rfl").getPath());
		config.setProperty("minimumRFLSize", "1");
		config.setProperty("maximumRFLSize", "100");
		config.setProperty("currentRFL", "00000001.log");
		config.setProperty("lastRFLNotUsed", "");
		config.setProperty("streamFileStatus", "on");
		config.setProperty("lastFullBackup", "0");
		saveConfig(config);
	}

	static synchronized Properties loadConfig() throws IOException {
		Properties config = new Properties();
		try (InputStream in = new FileInputStream(new File(home, "config.properties"))) {
			config.load(in);
		}
		return config;
	}

	static synchronized void saveConfig(Properties config) throws IOException {
		try (OutputStream out = new FileOutputStream(new File(home, "config.properties"))) {
			config.store(out, "eMBox stand-in configuration");
		}
	}

	private static void handle(HttpExchange ex) throws IOException {
		Properties in = new Properties();
		for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				in.setProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		Properties reply = new Properties();
		try {
			reply.setProperty("status", "0");
			call(ex.getRequestURI().getPath().substring(1), in, reply);
		} catch (IllegalArgumentException | IOException e) {
			reply.setProperty("status", "-1");
			reply.setProperty("message", String.valueOf(e.getMessage()));
		}
		StringWriter text = new StringWriter();
		reply.store(text, null);
		byte[] body = text.toString().getBytes(StandardCharsets.ISO_8859_1);
		ex.sendResponseHeaders(200, body.length);
		ex.getResponseBody().write(body);
		ex.close();
	}

	private static void call(String op, Properties in, Properties reply) throws IOException {
		if ("login".equals(op)) {
			String user = in.getProperty("user", "");
			String context = in.getProperty("context", "");
			String name = context.isEmpty() ? user : user + "." + context;
			if (!in.getProperty("password", "").equals(users.getProperty(name)))
				throw new IllegalArgumentException("Failed authentication of " + name);
			String session = UUID.randomUUID().toString();
			sessions.put(session, name);
			reply.setProperty("session", session);
			return;
		}
		if (!sessions.containsKey(in.getProperty("session", "")))
			throw new IllegalArgumentException("Not logged in");
		Job job = jobs.get(in.getProperty("job", ""));
		switch (op) {
		case "getconfig":
			Properties config = loadConfig();
			for (String key : new String[] { "rflStatus", "rflDirectory", "minimumRFLSize", "maximumRFLSize", "currentRFL", "lastRFLNotUsed", "streamFileStatus" })
				reply.setProperty("DSBACKUP:" + key, config.getProperty(key));
			break;
		case "setconfig":
			setConfig(in);
			break;
		case "backup":
		case "restore":
			job = "backup".equals(op) ? new Job.Backup(in) : new Job.Restore(in);
			jobs.put(job.id, job);
			new Thread(job, "eMBox " + op).start();
			reply.setProperty("job", job.id);
			break;
		case "status":
			job(job).status(reply);
			break;
		case "answer":
			job(job).answer(in);
			break;
		case "cancel":
			job(job).cancel();
			break;
		default:
			throw new IllegalArgumentException("Unknown call " + op);
		}
	}

	private static Job job(Job job) {
		if (job == null)
			throw new IllegalArgumentException("No such job");
		return job;
	}

	private static synchronized void setConfig(Properties in) throws IOException {
		Properties config = loadConfig();
		long min = size(given(in, config, "minimumRFLSize"), "minimum");
		long max = size(given(in, config, "maximumRFLSize"), "maximum");
		if (min > max)
			throw new IllegalArgumentException("The minimum RFL size " + min + " MB is above the maximum " + max + " MB");
		String dir = in.getProperty("rflDirectory", "");
		if (!dir.isEmpty()) {
			if (!new File(dir).isDirectory() && !new File(dir).mkdirs())
				throw new IllegalArgumentException("The RFL directory " + dir + " cannot be created");
			config.setProperty("rflDirectory", dir);
		}
		config.setProperty("minimumRFLSize", String.valueOf(min));
		config.setProperty("maximumRFLSize", String.valueOf(max));
		config.setProperty("rflStatus", given(in, config, "rflStatus"));
		config.setProperty("streamFileStatus", given(in, config, "streamFileStatus"));
		if ("on".equals(in.getProperty("startNewRFL"))) {
			String current = config.getProperty("currentRFL");
			String next = String.format("%08d.log", Integer.parseInt(current.substring(0, 8)) + 1);
			new File(config.getProperty("rflDirectory"), next).createNewFile();
			config.setProperty("lastRFLNotUsed", current);
			config.setProperty("currentRFL", next);
		}
		saveConfig(config);
	}

	/** The value the call gives, or the configured one when it gives none. */
	private static String given(Properties in, Properties config, String key) {
		String value = in.getProperty(key, "");
		return value.isEmpty() ? config.getProperty(key) : value;
	}

	private static long size(String value, String which) {
		if (!value.matches("\\d{1,9}") || Long.parseLong(value) < 1)
			throw new IllegalArgumentException("The " + which + " RFL size must be a whole number of at least 1 MB: " + value);
		return Long.parseLong(value);
	}
}
