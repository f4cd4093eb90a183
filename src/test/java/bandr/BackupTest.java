/*
 * Drives the backup and restore wizards through an HtmlUnit browser and checks both the panels
 * shown and the files left under a fresh temporary directory. The backup and restore helpers fill
 * in the first panels and press through to the progress or question page. The tests then wait with
 * untilEnded, answer questions in the question window and compare file contents. Several tests
 * chain steps: they make a backup, alter files under EMBOX_HOME, then restore and compare.
 */
package bandr;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The backup and restore wizards: progress, eMBox's questions, Cancel, Close and help. */
class BackupTest extends PortalTest {

	/**
	 * A new directory is made for each test; it holds the backup files, logs, the includes list
	 * and the big file.
	 */
	@TempDir
	File dir;

	/** Goes through the backup wizard's panels to the progress panel. */
	HtmlPage backup(File file, String maxSize, boolean includeAll, String... listed) throws Exception {
		// This overload opens a logged-in backup wizard. The next one takes an already open panel,
		// so a test can set options such as DoIncrementalBackup first.
		return backup(loggedIn("BAndR.Backup"), file, maxSize, includeAll, listed);
	}

	HtmlPage backup(HtmlPage panel, File file, String maxSize, boolean includeAll, String... listed) throws Exception {
		type(panel, "BackupFile", file.getPath());
		type(panel, "LogFile", file.getPath() + ".log");
		type(panel, "MaxBackupFileSize", maxSize);
		panel = press("BAndRPB_Next");
		assertEquals("Backup Options", panel.getTitleText());
		((HtmlCheckBoxInput) panel.getElementByName("IncludeNICI")).setChecked(includeAll);
		((HtmlCheckBoxInput) panel.getElementByName("IncludeStreamFiles")).setChecked(includeAll);
		// The includes file, one path per line, is written and wired into the page only when paths
		// are listed.
		if (listed.length > 0) {
			File includes = new File(dir, "includes.txt");
			Files.write(includes.toPath(), List.of(listed));
			// The pages were made for browsers that hand a file field's path to scripts; HtmlUnit, as
			// browsers today, gives only the name, so the test hands on the path as those browsers did.
			panel.executeJavaScript("Object.defineProperty(document.forms[0].IncludesFileBrowser, 'value', {get: function() {return '"
					+ includes.getPath() + "';}})");
		}
		return press("BAndRPB_Start");
	}

	HtmlPage restore(File file) throws Exception {
		HtmlPage panel = loggedIn("BAndR.Restore");
		type(panel, "BackupFile", file.getPath());
		type(panel, "LogFile", new File(dir, "restore.log").getPath());
		// Help is opened from the banner while the restore panel is current, and its title must
		// match that panel.
		frame("BAndR_BannerFrame").getAnchorByHref("javascript:parent.window.BAndR_ContentFrame.showHelp()").click();
		assertEquals("Restore Files", frame("PortalHelp").getTitleText());
		return press("BAndRPB_Next");
	}

	File bigFile() throws Exception {
		// 2,500,000 random bytes from seed 1 are the same in every run and do not compress much.
		// With a part limit of 1<<20 = 1,048,576 bytes, the tests expect three files: the main
		// file, .001 and .002.
		byte[] data = new byte[2_500_000];
		new Random(1).nextBytes(data);
		File big = new File(dir, "big.bin");
		Files.write(big.toPath(), data);
		return big;
	}

	@Test
	void backupWritesFileAndLog() throws Exception {
		File file = new File(dir, "full.zip");
		// An empty maximum size and includeAll true mean NICI and stream files are expected among
		// the messages.
		HtmlPage progress = untilEnded(backup(file, "", true));
		String messages = progress.getElementByName("msgText").asNormalizedText();
		assertTrue(messages.contains("nici.key") && messages.contains("stream.001") && messages.contains("The backup ended: 1 backup file(s)"), messages);
		assertTrue(file.isFile());
		// The log file must match the text of the message panel, apart from surrounding
		// whitespace.
		assertEquals(messages.strip(), Files.readString(new File(dir, "full.zip.log").toPath()).strip());
		frame("BAndR_NavigationFrame").getAnchorByHref("javascript:handleNavigationPB( 'BAndRPB_Close' )").click();
		assertTrue(frame("Content").asNormalizedText().contains("Tasks"));
	}

	@Test
	void incrementalBackupHoldsChangedFiles() throws Exception {
		untilEnded(backup(new File(dir, "full.zip"), "", false));
		// Only nds.01 is changed after the full backup, so the incremental run must name it and
		// not the unchanged nds.02.
		File changed = new File(EMBOX_HOME, "dib/nds.01");
		Files.writeString(changed.toPath(), "changed");
		HtmlPage panel = loggedIn("BAndR.Backup");
		((HtmlCheckBoxInput) panel.getElementByName("DoIncrementalBackup")).setChecked(true);
		String messages = untilEnded(backup(panel, new File(dir, "incremental.zip"), "", false)).asNormalizedText();
		assertTrue(messages.contains("Backed up " + changed.getPath()) && !messages.contains("nds.02"), messages);
	}

	@Test
	void largeBackupIsWrittenInParts() throws Exception {
		File file = new File(dir, "parts.zip");
		// A listed file that does not exist produces a message, but the backup still finishes with
		// its three parts.
		HtmlPage progress = untilEnded(backup(file, "1", false, bigFile().getPath(), dir + "/missing.txt"));
		assertTrue(progress.asNormalizedText().contains("The listed file " + dir + "/missing.txt does not exist."));
		assertTrue(progress.asNormalizedText().contains("The backup ended: 3 backup file(s) written."), progress.asNormalizedText());
		for (String part : new String[] { "", ".001", ".002" })
			assertTrue(new File(file + part).length() > 0 && new File(file + part).length() <= 1 << 20, part);
	}

	@Test
	void existingBackupFileIsKeptOnNo() throws Exception {
		File file = new File(dir, "old.zip");
		Files.writeString(file.toPath(), "old");
		// The existing file makes eMBox ask whether to overwrite it. No must leave its "old"
		// contents, and Back from progress returns to the options panel.
		HtmlPage question = question(backup(file, "", false));
		assertTrue(question.asNormalizedText().contains(file + " exists. Overwrite it?"));
		question.getAnchorByHref("javascript:handleQuestionPB( 'BAndRPB_No' )").click();
		HtmlPage progress = untilEnded(frame("BAndR_ContentFrame"));
		assertTrue(progress.asNormalizedText().contains("The backup was not written."), progress.asNormalizedText());
		assertEquals("old", Files.readString(file.toPath()));
		assertEquals("Backup Options", press("BAndRPB_Back").getTitleText());
	}

	@Test
	void restoreBringsTheDatabaseBack() throws Exception {
		File file = new File(dir, "db.zip");
		untilEnded(backup(file, "", false));
		File db = new File(EMBOX_HOME, "dib/nds.db");
		String saved = Files.readString(db.toPath());
		Files.writeString(db.toPath(), "damaged");
		HtmlPage question = question(restore(file));
		// The backup was made without NICI or stream files, so Database is the only item offered.
		assertEquals(List.of("Database"), question.getElementsByTagName("option").stream().map(o -> o.asNormalizedText()).toList());
		question.getAnchorByHref("javascript:handleQuestionPB( 'BAndRPB_Ok' )").click();
		String messages = untilEnded(frame("BAndR_ContentFrame")).asNormalizedText();
		assertTrue(messages.contains("The restore ended."), messages);
		assertEquals(saved, Files.readString(db.toPath()));
	}

	@Test
	void movedPartIsAskedFor() throws Exception {
		File file = new File(dir, "moved.zip");
		untilEnded(backup(file, "1", true, bigFile().getPath()));
		File moved = new File(dir, "elsewhere.001");
		// Moving the .001 part makes the restore ask for it; the answer gives its new path.
		assertTrue(new File(file + ".001").renameTo(moved));
		File nici = new File(EMBOX_HOME, "nici/nici.key");
		Files.writeString(nici.toPath(), "damaged");
		HtmlPage question = question(restore(file));
		assertTrue(question.asNormalizedText().contains(file + ".001 is missing"), question.asNormalizedText());
		type(question, "Answer_0", moved.getPath());
		question.getAnchorByHref("javascript:handleQuestionPB( 'BAndRPB_Ok' )").click();
		// The next question may open the window again before the first check: wait for another page.
		while (isOpen("BAndR_Question") && frame("BAndR_Question") == question)
			Thread.sleep(100);
		question = question(frame("BAndR_ContentFrame"));
		List<String> items = new ArrayList<>();
		// With everything included and a listed file, all four items are offered; only NICI files
		// are then chosen, so nds.db must not be restored.
		for (Object box : question.getByXPath("//input[@type='checkbox']"))
			items.add(((HtmlCheckBoxInput) box).getValueAttribute());
		assertEquals(List.of("Database", "NICI files", "Stream files", "Additional files"), items);
		((HtmlCheckBoxInput) question.getByXPath("//input[@value='NICI files']").get(0)).setChecked(true);
		question.getAnchorByHref("javascript:handleQuestionPB( 'BAndRPB_Ok' )").click();
		String messages = untilEnded(frame("BAndR_ContentFrame")).asNormalizedText();
		assertTrue(messages.contains("Restored " + nici.getPath()) && !messages.contains("nds.db"), messages);
		assertTrue(Files.readString(nici.toPath()).startsWith("contents of nici/nici.key"));
	}

	@Test
	void cancelStopsRunningBackup() throws Exception {
		List<String> listed = new ArrayList<>();
		// Forty listed files keep the backup running long enough to be cancelled before the last
		// one, f39.
		for (int i = 0; i < 40; i++)
			listed.add(Files.writeString(new File(dir, "f" + i).toPath(), "file " + i).toString());
		HtmlPage progress = backup(new File(dir, "cancel.zip"), "", false, listed.toArray(new String[0]));
		List<String> typed = new ArrayList<>(List.of("soon"));
		// The first prompt gets "soon", which must raise the whole-number alert; every later
		// prompt returns null.
		browser.setPromptHandler((page, message, value) -> typed.isEmpty() ? null : typed.remove(0));
		progress.getAnchorByHref("javascript:handleUpdateInterval()").click();
		assertEquals(List.of("Please enter a whole number."), alerts);
		// Accepting the confirmation lets Cancel go through.
		browser.setConfirmHandler((page, message) -> true);
		progress.getAnchorByHref("javascript:parent.window.BAndR_NavigationFrame.handleNavigationPB( 'BAndRPB_Cancel' )").click();
		progress = untilEnded(frame("BAndR_ContentFrame"));
		assertTrue(progress.asNormalizedText().contains("The job was cancelled."), progress.asNormalizedText());
		assertFalse(progress.asNormalizedText().contains("f39"));
	}
}
