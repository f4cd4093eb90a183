package bandr;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.htmlunit.BrowserVersion;
import org.htmlunit.WebClient;
import org.htmlunit.WebWindow;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import host.Portal;

/** Starts the portal launcher once, with the eMBox stand-in on free ports, and drives it with a browser. */
abstract class PortalTest {

	static final String BASE;
	static final int EMBOX_PORT;
	static final File EMBOX_HOME;

	static {
		try {
			EMBOX_HOME = Files.createTempDirectory("embox").toFile();
			System.setProperty("embox.home", EMBOX_HOME.getPath());
			System.setProperty("portal.port", String.valueOf(freePort()));
			System.setProperty("embox.port", String.valueOf(EMBOX_PORT = freePort()));
			Portal.start();
			BASE = "http://localhost:" + System.getProperty("portal.port") + "/";
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	WebClient browser;
	final List<String> alerts = new ArrayList<>();

	private static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	@BeforeEach
	void openBrowser() {
		browser = new WebClient(BrowserVersion.FIREFOX);
		browser.getOptions().setThrowExceptionOnScriptError(true);
		browser.getOptions().setCssEnabled(false);
		browser.setAlertHandler((page, message) -> alerts.add(message));
	}

	@AfterEach
	void closeBrowser() {
		browser.close();
		System.clearProperty("portal.disconnected");
	}

	/** The page shown in the window or frame of that name, once the scripts have settled. */
	HtmlPage frame(String name) throws Exception {
		browser.waitForBackgroundJavaScript(300);
		WebWindow w = browser.getWebWindowByName(name);
		return (HtmlPage) w.getEnclosedPage();
	}

	/** Presses a button of the wizard's navigation frame; gives the content panel then shown. */
	HtmlPage press(String pb) throws Exception {
		frame("BAndR_NavigationFrame").getAnchorByHref("javascript:handleNavigationPB( '" + pb + "' )").click();
		return frame("BAndR_ContentFrame");
	}

	static HtmlPage type(HtmlPage page, String field, String value) {
		((HtmlInput) page.getElementByName(field)).setValue(value);
		return page;
	}

	/** Chooses the eMBox stand-in by name and port on the server panel and goes on. */
	HtmlPage chooseServer(HtmlPage panel) throws Exception {
		type(panel, "ServerFromName", "localhost");
		type(panel, "Port", String.valueOf(EMBOX_PORT));
		return press("BAndRPB_Next");
	}

	/** Opens the wizard of that task and logs in to eMBox (unless cached); gives the wizard's first own panel. */
	HtmlPage loggedIn(String task) throws Exception {
		HtmlPage auth = chooseServer(openWizard(task));
		if (auth.getElementsByName("AuthenticationPassword").isEmpty())
			return auth;
		type(auth, "AuthenticationPassword", "secret");
		return press("BAndRPB_Next");
	}

	/** Gives the progress panel once its job has ended, pressing Update while it runs. */
	HtmlPage untilEnded(HtmlPage progress) throws Exception {
		for (int i = 0; i < 100 && progress.asNormalizedText().contains("In progress"); i++) {
			Thread.sleep(200);
			progress.getAnchorByHref("javascript:handleUpdate()").click();
			progress = frame("BAndR_ContentFrame");
		}
		return progress;
	}

	boolean isOpen(String window) {
		return browser.getWebWindows().stream().anyMatch(w -> window.equals(w.getName()));
	}

	/** Gives the question window once the progress panel has opened it. */
	HtmlPage question(HtmlPage progress) throws Exception {
		for (int i = 0; i < 100 && !isOpen("BAndR_Question"); i++) {
			Thread.sleep(200);
			progress.getAnchorByHref("javascript:handleUpdate()").click();
			progress = frame("BAndR_ContentFrame");
		}
		return frame("BAndR_Question");
	}

	/** Opens the portal and the wizard of that task from its home list; gives the first panel. */
	HtmlPage openWizard(String task) throws Exception {
		browser.getPage(BASE);
		HtmlPage home = frame("Content");
		home.getAnchorByText(task).click();
		HtmlPage panel = frame("BAndR_ContentFrame");
		assertTrue(panel.asXml().contains("ConnectionMode"), panel.asXml());
		return panel;
	}
}
