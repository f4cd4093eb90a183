/*
 * Part of the eMBox stand-in: a backup or restore job that runs on its own thread, reports one
 * message per file and per step (also appended to the job's log file), asks questions and waits
 * for their answers, and stops when cancelled.
 */
package embox;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

abstract class Job implements Runnable {

	final String id = UUID.randomUUID().toString();
	final Properties in;
	private final List<String> messages = new ArrayList<>();
	private volatile boolean active = true;
	private boolean cancelled;
	private Properties question;
	private String[] answers;

	Job(Properties in) {
		this.in = in;
	}

	abstract void work() throws IOException;

	public void run() {
		try {
			work();
		} catch (Cancelled e) {
			message("The job was cancelled.");
		} catch (IOException | RuntimeException e) {
			message("Error: " + e.getMessage());
		} finally {
			active = false;
		}
	}

	synchronized void message(String text) {
		messages.add(text);
		File log = new File(in.getProperty("log", ""));
		log.getAbsoluteFile().getParentFile().mkdirs();
		try (Writer w = new FileWriter(log, true)) {
			w.write(text + System.lineSeparator());
		} catch (IOException e) {
			messages.add("The log file " + log + " cannot be written: " + e.getMessage());
		}
	}

	/** After each file: a pause to watch and cancel. */
	synchronized void pause() {
		try {
			wait(250);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		if (cancelled)
			throw new Cancelled();
	}

	synchronized String[] ask(String type, String message, int maxInput, List<String> list) {
		question = new Properties();
		question.setProperty("Question_Type", type);
		question.setProperty("Question_Message", message);
		question.setProperty("Question_MaxInput", String.valueOf(maxInput));
		StringBuilder items = new StringBuilder();
		for (String item : list)
			items.append(item.length()).append('=').append(item);
		question.setProperty("Question_List", items.toString());
		question.setProperty("Question_List_Count", String.valueOf(list.size()));
		answers = null;
		while (answers == null && !cancelled)
			pause();
		question = null;
		return answers;
	}

	synchronized void status(Properties reply) {
		reply.setProperty("active", String.valueOf(active));
		reply.setProperty("message.count", String.valueOf(messages.size()));
		for (int i = 0; i < messages.size(); i++)
			reply.setProperty("message." + i, messages.get(i));
		if (question != null)
			reply.putAll(question);
	}

	synchronized void answer(Properties in) {
		List<String> given = new ArrayList<>();
		for (int i = 0; in.containsKey("answer." + i); i++)
			given.add(in.getProperty("answer." + i).trim());
		answers = given.toArray(new String[0]);
		question = null;
		notifyAll();
	}

	synchronized void cancel() {
		cancelled = true;
		notifyAll();
	}

	static File part(File first, int i) {
		return i == 0 ? first : new File(first.getPath() + String.format(".%03d", i));
	}

	private static class Cancelled extends RuntimeException {
	}

	/** Backs up the database, and NICI, stream and listed files when asked, as a zip in parts. */
	static class Backup extends Job {

		Backup(Properties in) {
			super(in);
		}

		void work() throws IOException {
			File file = new File(in.getProperty("file", ""));
			message("Backup to " + file + " started.");
			if (file.exists() && !Arrays.asList(ask("yesNo", file + " exists. Overwrite it?", 1, List.of())).contains("yes")) {
				message("The backup was not written.");
				return;
			}
			boolean incremental = "true".equals(in.getProperty("incremental"));
			Properties config = EMBoxServer.loadConfig();
			long since = incremental ? Long.parseLong(config.getProperty("lastFullBackup")) : 0;
			long started = System.currentTimeMillis();
			String max = in.getProperty("maxSize", "");
			Parts parts = new Parts(file, max.matches("\\d{1,6}") ? Long.parseLong(max) << 20 : 0);
			try (ZipOutputStream zip = new ZipOutputStream(parts)) {
				for (String section : new String[] { "dib", "nici", "streams" })
					if ("dib".equals(section) || "true".equals(in.getProperty(section)))
						for (File f : new File(EMBoxServer.home, section).listFiles())
							if (f.lastModified() >= since)
								add(zip, section + "/" + f.getName(), f);
				String includes = in.getProperty("includes", "");
				if (!includes.isEmpty() && !new File(includes).isFile())
					message("The includes file " + includes + " does not exist.");
				else if (!includes.isEmpty())
					for (String line : Files.readAllLines(new File(includes).toPath())) {
						File f = new File(line.trim()).getAbsoluteFile();
						if (line.isBlank())
							continue;
						if (f.isFile())
							add(zip, "files" + f.getPath().replace(File.separatorChar, '/'), f);
						else
							message("The listed file " + line.trim() + " does not exist.");
					}
			}
			if (!incremental) {
				config.setProperty("lastFullBackup", String.valueOf(started));
				EMBoxServer.saveConfig(config);
			}
			message("The backup ended: " + parts.count + " backup file(s) written.");
		}

		private void add(ZipOutputStream zip, String name, File f) throws IOException {
			zip.putNextEntry(new ZipEntry(name));
			Files.copy(f.toPath(), zip);
			zip.closeEntry();
			message("Backed up " + f.getPath());
			pause();
		}
	}

	/** Writes FILE, then FILE.001, FILE.002 ... each at most limit bytes (no limit when 0). */
	private static class Parts extends OutputStream {

		private final File first;
		private final long limit;
		private OutputStream out;
		private long used;
		int count = 1;

		Parts(File first, long limit) throws IOException {
			this.first = first;
			this.limit = limit;
			first.getAbsoluteFile().getParentFile().mkdirs();
			out = new FileOutputStream(first);
		}

		public void write(int b) throws IOException {
			write(new byte[] { (byte) b }, 0, 1);
		}

		public void write(byte[] b, int off, int len) throws IOException {
			while (len > 0) {
				if (limit > 0 && used == limit) {
					out.close();
					out = new FileOutputStream(part(first, count++));
					used = 0;
				}
				int n = (int) (limit > 0 ? Math.min(len, limit - used) : len);
				out.write(b, off, n);
				used += n;
				off += n;
				len -= n;
			}
		}

		public void close() throws IOException {
			out.close();
		}
	}

	/** Restores the chosen sections of a backup, asking for parts that are missing. */
	static class Restore extends Job {

		private static final Map<String, String> SECTIONS = new LinkedHashMap<>();
		static {
			SECTIONS.put("dib/", "Database");
			SECTIONS.put("nici/", "NICI files");
			SECTIONS.put("streams/", "Stream files");
			SECTIONS.put("files/", "Additional files");
		}

		Restore(Properties in) {
			super(in);
		}

		void work() throws IOException {
			File file = new File(in.getProperty("file", ""));
			message("Restore from " + file + " started.");
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			for (int i = 0; !isWhole(data.toByteArray()); i++) {
				File part = part(file, i);
				if (!part.isFile()) {
					String[] path = ask("input", "The backup file " + part + " is missing. Give its path:", 1, List.of());
					part = new File(path.length > 0 ? path[0] : "");
					if (!part.isFile())
						throw new IOException("The backup file " + part + " does not exist.");
				}
				data.write(Files.readAllBytes(part.toPath()));
				message("Read " + part);
			}
			Map<String, byte[]> entries = new LinkedHashMap<>();
			List<String> held = new ArrayList<>();
			try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data.toByteArray()))) {
				for (ZipEntry e; (e = zip.getNextEntry()) != null;) {
					entries.put(e.getName(), zip.readAllBytes());
					String section = SECTIONS.get(e.getName().substring(0, e.getName().indexOf('/') + 1));
					if (!held.contains(section))
						held.add(section);
				}
			}
			List<String> chosen = Arrays.asList(ask("list", "Which parts of the backup shall be restored?", held.size(), held));
			for (Map.Entry<String, byte[]> e : entries.entrySet()) {
				String name = e.getKey();
				if (!chosen.contains(SECTIONS.get(name.substring(0, name.indexOf('/') + 1))))
					continue;
				File target = name.startsWith("files/") ? new File(name.substring("files".length())) : new File(EMBoxServer.home, name);
				target.getAbsoluteFile().getParentFile().mkdirs();
				Files.write(target.toPath(), e.getValue());
				message("Restored " + target.getPath());
				pause();
			}
			message("The restore ended.");
		}

		/** True once the data ends with a zip's end of central directory record. */
		private static boolean isWhole(byte[] d) {
			int n = d.length - 22;
			return n >= 0 && d[n] == 'P' && d[n + 1] == 'K' && d[n + 2] == 5 && d[n + 3] == 6;
		}
	}
}
