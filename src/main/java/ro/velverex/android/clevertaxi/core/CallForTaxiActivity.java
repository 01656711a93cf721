/*
 * Screen for ordering a taxi. It inflates the call_for_taxi layout and hands its set-up and resume
 * work to DateClientExtension, which StartsTest shows writing the chosen car count and tariff into
 * Repository.
 */
package ro.velverex.android.clevertaxi.core;

import android.app.Activity;
import android.os.Bundle;

import ro.velverex.android.clevertaxi.extension.DateClientExtension;
import ro.velverex.android.clevertaxi.taxinext.R;

public class CallForTaxiActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.call_for_taxi);
		// This runs after setContentView, so the call_for_taxi views already exist when the
		// extension receives the activity.
		DateClientExtension.onCreate(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		DateClientExtension.onResume(this);
	}
}
