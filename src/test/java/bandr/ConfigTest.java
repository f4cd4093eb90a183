/*
 * Drives the backup configuration wizard. It reads the current values from the page text, changes
 * the roll-forward log settings, and checks both the results panel and the new log file on disk.
 * The second test checks that the page rejects a non-number and that eMBox refuses a minimum above
 * the maximum.
 */
package bandr;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.junit.jupiter.api.Test;

/** The backup configuration wizard: current values, changes, results, and refused sizes. */
class ConfigTest extends PortalTest {

	private static void select(HtmlPage page, String field, String value) {
		HtmlSelect select = page.getElementByName(field);
		select.setSelectedAttribute(value, true);
	}

	@Test
	void changeConfigurationShowsResults() throws Exception {
		HtmlPage config = loggedIn("BAndR.BackupConfig");
		String text = config.asNormalizedText();
		// The current log file name is eight digits plus ".log", taken from the page text.
		String current = text.replaceAll("(?s).*Current log file\\s+(\\d{8}\\.log).*", "$1");
		assertTrue(text.matches("(?s).*Minimum log file size\\s+\\d+\\s+MB.*"), text);
		File rfl = Files.createTempDirectory("rfl").toFile();
		select(config, "RFLStatus", "off");
		// Turning logging off hides the directory cell and turning it back on shows it.
		assertTrue(config.getElementById("rflDirTD").getAttribute("style").contains("hidden"));
		select(config, "RFLStatus", "on");
		assertTrue(config.getElementById("rflDirTD").getAttribute("style").contains("visible"));
		type(config, "RFLDirectory", rfl.getPath());
		type(config, "RFLMinSize", "2");
		type(config, "RFLMaxSize", "50");
		select(config, "StartNewRFL", "on");
		HtmlPage results = press("BAndRPB_Next");
		assertEquals("Backup Configuration Results", results.getTitleText());
		// StartNewRFL on must move to the next number. For example, "00000007.log" gives
		// "00000008.log", with the old one reported as last not used.
		String next = String.format("%08d.log", Integer.parseInt(current.substring(0, 8)) + 1);
		String shown = results.asNormalizedText();
		for (String row : new String[] { "Roll-forward logging\\s+On", "Roll-forward log directory\\s+" + rfl.getPath(),
				"Minimum log file size\\s+2", "Maximum log file size\\s+50", "Current log file\\s+" + next, "Last log file not used\\s+" + current })
			assertTrue(shown.matches("(?s).*" + row + ".*"), row + " in " + shown);
		assertTrue(new File(rfl, next).isFile());
	}

	@Test
	void badSizesAreRefused() throws Exception {
		HtmlPage config = loggedIn("BAndR.BackupConfig");
		type(config, "RFLMinSize", "1x");
		// "1x" is stopped by the page itself: the same page stays and an alert is shown.
		assertSame(config, press("BAndRPB_Next"));
		assertEquals("Please enter a whole number.", alerts.get(0));
		// 60 and 50 pass the page's check, but eMBox refuses them, so the config panel comes back
		// with the refusal message.
		type(config, "RFLMinSize", "60");
		type(config, "RFLMaxSize", "50");
		config = press("BAndRPB_Next");
		assertEquals("Backup Configuration", config.getTitleText());
		assertTrue(config.asNormalizedText().contains("refused the request: The minimum RFL size 60 MB is above the maximum 50 MB"),
				config.asNormalizedText());
	}
}
