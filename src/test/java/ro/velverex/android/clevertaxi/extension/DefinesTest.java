/*
 * Checks that Defines.PORT() gives 3009 and that decoding the UTF-8 text of encode's output
 * returns the original text, non-ASCII letters included.
 */
package ro.velverex.android.clevertaxi.extension;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DefinesTest {
	@Test
	public void settingsReadAndNativeCallsRoundTrip() {
		assertEquals(3009, Defines.PORT());
		String text = "Strada Mărăști 7";
		assertEquals(text, new String(Defines.decode(new String(Defines.encode(text), UTF_8)), UTF_8));
	}
}
