package bandr;

import static org.junit.jupiter.api.Assertions.*;

import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlRadioButtonInput;
import org.junit.jupiter.api.Test;

/** Logging in to eMBox: refused and accepted logins, disconnected, and the cached credential. */
class LoginTest extends PortalTest {

	@Test
	void wrongPasswordShowsErrorThenRightOneMovesOn() throws Exception {
		HtmlPage auth = chooseServer(openWizard("BAndR.BackupConfig"));
		assertEquals("acme", ((HtmlInput) auth.getElementByName("AuthenticationContext")).getValue());
		type(auth, "AuthenticationPassword", "wrong");
		auth = press("BAndRPB_Next");
		assertEquals("eMBox Login", auth.getTitleText());
		assertTrue(auth.asNormalizedText().contains("eMBox on localhost:" + EMBOX_PORT + " refused the request: Failed authentication of admin.acme"),
				auth.asNormalizedText());
		type(auth, "AuthenticationPassword", "secret");
		assertEquals("Backup Configuration", press("BAndRPB_Next").getTitleText());
	}

	@Test
	void unreachableServerShowsError() throws Exception {
		HtmlPage panel = openWizard("BAndR.Backup");
		type(panel, "ServerFromName", "localhost");
		// Port 1 passes the server panel's whole-number check, so the connect error only shows on
		// the login step.
		type(panel, "Port", "1");
		HtmlPage auth = press("BAndRPB_Next");
		type(auth, "AuthenticationPassword", "secret");
		auth = press("BAndRPB_Next");
		assertEquals("eMBox Login", auth.getTitleText());
		assertTrue(auth.asNormalizedText().contains("eMBox on localhost:1 cannot be reached"), auth.asNormalizedText());
	}

	@Test
	void disconnectedLogsInAsSadmin() throws Exception {
		// PortalTest.closeBrowser clears this property after each test, so other tests run
		// connected.
		System.setProperty("portal.disconnected", "true");
		HtmlPage panel = openWizard("BAndR.Restore");
		HtmlPage auth = chooseServer(panel);
		assertEquals("sadmin", ((HtmlInput) auth.getElementByName("AuthenticationUserName")).getValue());
		assertTrue(((HtmlInput) auth.getElementByName("AuthenticationContext")).isDisabled());
		type(auth, "AuthenticationPassword", "secret");
		assertEquals("Restore Files", press("BAndRPB_Next").getTitleText());
	}

	@Test
	void cachedCredentialSkipsLogin() throws Exception {
		loggedIn("BAndR.BackupConfig");
		HtmlPage panel = openWizard("BAndR.Backup");
		// The first ConnectionMode radio, the cached server, is checked here. WizardTest finds it
		// disabled before any login.
		assertTrue(((HtmlRadioButtonInput) panel.getElementsByName("ConnectionMode").get(0)).isChecked());
		assertEquals("admin.acme on localhost:" + EMBOX_PORT, panel.getElementByName("ServerFromCache").asNormalizedText());
		assertEquals("Backup Files", press("BAndRPB_Next").getTitleText());
		assertTrue(frame("BAndR_BannerFrame").asNormalizedText().contains(EMBOX_PORT + "    Port"));
	}
}
