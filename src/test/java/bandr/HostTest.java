/*
 * Checks, with scripts off, pages the host serves directly: the home list links each wizard task,
 * the banner page carries its title, styles and head scripts with no error text, and BAndR.Dumpall
 * makes a panel list the posted parameters, which it does not do without the flag.
 */
package bandr;

import static org.junit.jupiter.api.Assertions.*;

import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The host's home list, a page served through it, and the dump of posted values. */
class HostTest extends PortalTest {

	@BeforeEach
	void outsideTheFrames() {
		// JUnit 5 runs superclass @BeforeEach methods first, so this switches off scripts in the
		// browser PortalTest has just made.
		browser.getOptions().setJavaScriptEnabled(false);
	}

	@Test
	void homeListAndBanner() throws Exception {
		String home = ((HtmlPage) browser.getPage(BASE + "webacc")).asXml();
		for (String task : new String[] { "BAndR.Backup", "BAndR.Restore", "BAndR.BackupConfig" })
			assertTrue(home.contains("webacc?taskId=" + task + "\""), home);
		HtmlPage banner = browser.getPage(BASE + "webacc?taskId=BAndR.BAndRRPC&merge=BAndR.BAndRBanner");
		assertEquals("Backup and Restore", banner.getTitleText());
		String head = banner.getHead().asXml();
		assertTrue(head.contains("charset=ISO-8859-1") && head.contains(".tablerowshaded") && head.contains("/dev/css/hf_style.css")
				&& head.contains("function getMainBAndRForm") && head.contains("function showDivs")
				&& head.contains("function simpleIsOSAllowed") && head.contains("function updateCaption"), head);
		assertFalse(banner.asXml().contains("Exception occured"));
	}

	@Test
	void dumpallShowsPostedValues() throws Exception {
		HtmlPage panel = browser.getPage(BASE + "webacc?taskId=BAndR.Backup&merge=BAndR.BAndREMBoxServer&BAndR.Dumpall=true&Probe=a%3Cb");
		assertTrue(panel.asNormalizedText().contains("Probe\ta<b"),
				panel.asNormalizedText());
		assertEquals("true", panel.getElementByName("BAndR.Dumpall").getAttribute("value"));
		HtmlPage plain = browser.getPage(BASE + "webacc?taskId=BAndR.Backup&merge=BAndR.BAndREMBoxServer&Probe=x");
		assertFalse(plain.asNormalizedText().contains("Probe"));
	}
}
