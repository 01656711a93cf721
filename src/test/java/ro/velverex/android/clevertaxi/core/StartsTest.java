/*
 * Robolectric tests for the core screens and the address formatter, all acting on the shared
 * Repository singleton. That instance lives across tests, so each test writes the fields it
 * depends on before building an activity rather than relying on defaults.
 */
package ro.velverex.android.clevertaxi.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ro.velverex.android.clevertaxi.extension.DateClientExtension;
import ro.velverex.android.clevertaxi.taxinext.R;

@RunWith(RobolectricTestRunner.class)
public class StartsTest {
	private final Repository repository = Repository.getInstance();

	@Test
	public void callForTaxiOptionsSetTheRepositoryAndShowTheSavedTariff() {
		// Clears a tariff that an earlier test may have saved, so the first launch starts with
		// none.
		repository.opt1 = "";
		// setup() drives create, start and resume, so both DateClientExtension.onCreate and
		// onResume have run before the asserts.
		Activity activity = Robolectric.buildActivity(CallForTaxiActivity.class).setup().get();
		assertEquals(R.id.radio1Car, ((RadioGroup) activity.findViewById(R.id.rgNoCars)).getCheckedRadioButtonId());
		activity.findViewById(R.id.radio3Car).performClick();
		activity.findViewById(R.id.radioTarif2).performClick();
		// The clicks write straight into the singleton: the third car button stores 3, and the
		// second tariff button stores its label.
		assertEquals(3, repository.number);
		assertEquals("2.19 RON/km", repository.opt1);

		// On a second launch the tariff is checked again from opt1, but the car count returns to
		// one. Only the tariff carries over between launches.
		activity = Robolectric.buildActivity(CallForTaxiActivity.class).setup().get();
		assertEquals(R.id.radioTarif2, ((RadioGroup) activity.findViewById(R.id.radioGroupOption1)).getCheckedRadioButtonId());
		assertEquals(R.id.radio1Car, ((RadioGroup) activity.findViewById(R.id.rgNoCars)).getCheckedRadioButtonId());
		assertEquals(1, repository.number);
	}

	@Test
	public void formattedAddressJoinsTheGivenParts() {
		repository.street = "Str. Lalelelor";
		repository.streetNo = "12";
		repository.building = "A2";
		repository.entrance = "3";
		repository.localityName = "Cluj";
		// Traced: street, space, number, then "bl." plus building, "sc." plus entrance, and
		// finally ", " plus locality.
		assertEquals("Str. Lalelelor 12 bl.A2 sc.3, Cluj", DateClientExtension.getFormattedAddress());
		repository.building = "";
		repository.entrance = "";
		repository.localityName = "";
		// With building, entrance and locality empty, their prefixes and the comma are dropped as
		// well, leaving only street and number.
		assertEquals("Str. Lalelelor 12", DateClientExtension.getFormattedAddress());
	}

	@Test
	public void clientDataCheckPrefillsFilledFieldsAndMarksEmptyOnesRed() {
		repository.firstName = "Ana";
		repository.lastName = "";
		repository.phone = "0722 111 222";
		Activity activity = Robolectric.buildActivity(EditDateClientActivity.class).setup().get();
		assertEquals("Ana", ((TextView) activity.findViewById(R.id.etName)).getText().toString());
		// The phone is shown exactly as stored, spaces included.
		assertEquals("0722 111 222", ((TextView) activity.findViewById(R.id.etPhone)).getText().toString());
		assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.tvName)).getCurrentTextColor());
		assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.tvPhone)).getCurrentTextColor());
		assertEquals(Color.RED, ((TextView) activity.findViewById(R.id.tvSurname)).getCurrentTextColor());
		TextView tvPlease = activity.findViewById(R.id.tvPlease);
		// The prompt reads black on a red background. The background colour is read from its
		// ColorDrawable.
		assertEquals(Color.RED, ((ColorDrawable) tvPlease.getBackground()).getColor());
		assertEquals(Color.BLACK, tvPlease.getCurrentTextColor());
	}
}
