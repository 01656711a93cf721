/*
 * Robolectric tests for the Feedback screen's send path against a local CommentServer. Each test
 * types a comment, clicks send, then checks the form the server captured, the latest toast, and
 * whether the screen finished. JDK HTTPS traffic is routed to that server through the proxy system
 * properties, and a fake Google account supplies the default email. Repository.email is cleared
 * before every test because the singleton outlives each test.
 */
package ro.velverex.android.clevertaxi.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ro.velverex.android.clevertaxi.core.Repository;
import ro.velverex.android.clevertaxi.taxinext.R;
import stubs.CommentServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
	private final Repository repository = Repository.getInstance();
	private CommentServer server;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the OS pick a free port for the proxy; port() reads it back below.
		server = new CommentServer(0);
		// These are the standard JDK HTTPS proxy properties, so JDK URL connections opened in this
		// JVM tunnel through the local proxy instead of the network.
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(server.port()));
		// Gives UserEmailFetcher an account to find when Repository.email is blank.
		shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("rider@example.com", "com.google"));
		repository.email = "";
	}

	@After
	public void stopServer() throws Exception {
		server.stop();
	}

	private Feedback send(String comment) throws InterruptedException {
		Feedback feedback = Robolectric.buildActivity(Feedback.class).setup().get();
		((EditText) feedback.findViewById(R.id.etFeedback)).setText(comment);
		feedback.findViewById(R.id.bSendFeedback).performClick();
		// Waits at most 100 x 50 ms = 5 s for the screen to finish. Tests where the screen stays
		// open spend the full wait.
		for (int i = 0; i < 100 && !feedback.isFinishing(); i++) {
			Thread.sleep(50);
		}
		// Drains work queued on the main looper, so UI updates posted back to it have run before
		// the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return feedback;
	}

	@Test
	public void commentReachesTheServerWithTheAccountEmail() throws Exception {
		Feedback feedback = send("Clean car, kind driver");
		// The server stores URL-decoded field names and values, so the comment and email come back
		// exactly as typed.
		Map<String, String> form = server.comments.get(0);
		assertEquals("Clean car, kind driver", form.get("comment"));
		assertEquals("rider@example.com", form.get("email"));
		assertEquals(repository.feedbackThankYouToast, ShadowToast.getTextOfLatestToast());
		assertTrue(feedback.isFinishing());
	}

	@Test
	public void savedEmailIsSentInsteadOfTheAccount() throws Exception {
		// A non-empty saved email takes precedence over the account found on the device.
		repository.email = "saved@example.com";
		send("Late pickup");
		assertEquals("saved@example.com", server.comments.get(0).get("email"));
	}

	@Test
	public void offlineShowsTheWarningAndStays() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null is the case that checkInternetConnection reports as offline.
		shadowOf(cm).setActiveNetworkInfo(null);
		Feedback feedback = send("No network");
		assertEquals(repository.internetNotConnected, ShadowToast.getTextOfLatestToast());
		assertFalse(feedback.isFinishing());
		assertTrue(server.comments.isEmpty());
	}

	@Test
	public void failedSendShowsAnErrorAndStays() throws Exception {
		// Stopping the server also closes the proxy socket, so the connection attempt fails.
		server.stop();
		Feedback feedback = send("Lost umbrella");
		assertEquals(repository.feedbackNotSent, ShadowToast.getTextOfLatestToast());
		assertFalse(feedback.isFinishing());
	}
}
