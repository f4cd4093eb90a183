/*
 * Opens wizards through the portal and checks their first panel, where the eMBox server is chosen.
 * It covers the title, banner and navigation images, and an escaped user context kept in the form
 * action. It also covers alerts that refuse a missing host, a non-numeric port or no connection
 * mode, and filling the server from the object selector.
 */
package bandr;

import static org.junit.jupiter.api.Assertions.*;

import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlRadioButtonInput;
import org.junit.jupiter.api.Test;

/** Opening a wizard from the portal home, and its first panel: the choice of the eMBox server. */
class WizardTest extends PortalTest {

	/**
	 * Gives the image src of a navigation button. On the first panel Back and Start show their Dis
	 * images.
	 */
	private String button(String name) throws Exception {
		return frame("BAndR_NavigationFrame").getElementByName(name).getAttribute("src");
	}

	@Test
	void openWizardShowsServerPanel() throws Exception {
		HtmlPage panel = openWizard("BAndR.Backup");
		assertEquals("eMBox Server", panel.getTitleText());
		assertTrue(frame("BAndR_BannerFrame").asNormalizedText().contains("Backup Wizard"));
		assertTrue(button("BAndRPB_Next").endsWith("/BAndRNext_en.gif"));
		assertTrue(button("BAndRPB_Close").endsWith("/BAndRClose_en.gif"));
		assertTrue(button("BAndRPB_Back").endsWith("/BAndRBackDis_en.gif"));
		assertTrue(button("BAndRPB_Start").endsWith("/BAndRStartDis_en.gif"));
		// getElementByName gives the first ConnectionMode radio, the cached-credential choice,
		// which stays disabled in a fresh browser.
		assertTrue(((HtmlRadioButtonInput) panel.getElementByName("ConnectionMode")).isDisabled(), "no cached credential yet");
	}

	@Test
	void contentPanelKeepsEscapedContext() throws Exception {
		// %5C decodes to a backslash, so the action must carry User.context=Sales\.East.acme. The
		// trailing & shows the value ends there.
		browser.getPage(BASE + "webacc?taskId=BAndR.Backup&User.context=Sales%5C.East.acme");
		String action = frame("BAndR_ContentFrame").getForms().get(0).getActionAttribute();
		assertTrue(action.contains("User.context=Sales\\.East.acme&"), action);
	}

	@Test
	void badServerFieldsAreRefused() throws Exception {
		HtmlPage panel = openWizard("BAndR.Restore");
		// A refused Next leaves the very same content page and adds one alert, which PortalTest's
		// handler collects in order.
		assertSame(panel, press("BAndRPB_Next"));
		assertEquals("Please enter the server's host name.", alerts.get(0));
		type(panel, "ServerFromName", "localhost");
		type(panel, "Port", "80a");
		assertSame(panel, press("BAndRPB_Next"));
		assertEquals("Please enter a whole number.", alerts.get(1));
		press("BAndRPB_Back");
		// Back on the first panel adds no alert and loads nothing.
		assertEquals(2, alerts.size());
		assertSame(panel, frame("BAndR_ContentFrame"), "Back is disabled on the first panel");
		((HtmlRadioButtonInput) panel.getElementsByName("ConnectionMode").get(2)).setChecked(false);
		assertSame(panel, press("BAndRPB_Next"));
		assertEquals("Please choose how to find the server.", alerts.get(2));
	}

	@Test
	void objectSelectorFillsServer() throws Exception {
		HtmlPage panel = openWizard("BAndR.BackupConfig");
		panel.getAnchors().stream().filter(a -> a.asXml().contains("BAndROS.gif")).findFirst().get().click();
		frame("BAndR_ObjectSelector").getAnchorByText("localhost.servers.acme").click();
		assertEquals("localhost.servers.acme", ((HtmlInput) panel.getElementByName("ServerFromDS")).getValue());
		assertTrue(((HtmlRadioButtonInput) panel.getElementsByName("ConnectionMode").get(1)).isChecked());
		type(panel, "Port", String.valueOf(EMBOX_PORT));
		HtmlPage auth = press("BAndRPB_Next");
		assertEquals("eMBox Login", auth.getTitleText());
		assertTrue(frame("BAndR_BannerFrame").asNormalizedText().contains("localhost    Server"));
	}
}
