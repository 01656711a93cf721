/*
 * Smoke tests for three simple screens: CompanyInfo closes on its back button, OrderHistory sets a
 * content view, and each of PhoneOrder's fourteen buttons starts a dial intent.
 */
package ro.velverex.android.clevertaxi.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ro.velverex.android.clevertaxi.taxinext.R;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Test
	public void companyInfoBackCloses() {
		CompanyInfo companyInfo = Robolectric.buildActivity(CompanyInfo.class).setup().get();
		companyInfo.findViewById(R.id.bBack).performClick();
		assertTrue(companyInfo.isFinishing());
	}

	@Test
	public void orderHistoryOpens() {
		OrderHistory orderHistory = Robolectric.buildActivity(OrderHistory.class).setup().get();
		assertNotNull(shadowOf(orderHistory).getContentView());
	}

	@Test
	public void eachPhoneNumberOpensTheDialerWithItsDigits() throws Exception {
		PhoneOrder phoneOrder = Robolectric.buildActivity(PhoneOrder.class).setup().get();
		for (int i = 1; i <= 14; i++) {
			// Ids bPhone1 to bPhone14 are looked up by reflection on R.id, so renaming or removing
			// one makes getField throw NoSuchFieldException.
			Button button = phoneOrder.findViewById(R.id.class.getField("bPhone" + i).getInt(null));
			button.performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// dial started by its own button.
			Intent dial = shadowOf(phoneOrder).getNextStartedActivity();
			assertEquals(Intent.ACTION_DIAL, dial.getAction());
			// The index is zero-padded to three digits: i = 7 gives tel:0700000007, and i = 14
			// gives tel:0700000014.
			assertEquals(String.format("tel:0700000%03d", i), dial.getData().toString());
		}
	}
}
