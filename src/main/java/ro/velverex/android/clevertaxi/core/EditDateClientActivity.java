/*
 * Screen for editing client details. After inflating edit_date_client, checkDataCompletion fills
 * the fields Repository already holds and turns the labels of empty ones red, as StartsTest
 * checks.
 */
package ro.velverex.android.clevertaxi.core;

import android.app.Activity;
import android.os.Bundle;

import ro.velverex.android.clevertaxi.extension.EditDateClientExtension;
import ro.velverex.android.clevertaxi.taxinext.R;

public class EditDateClientActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_date_client);
		EditDateClientExtension.checkDataCompletion(this);
	}
}
