/*
 * Prefills the client-details form from the shared Repository and marks which required fields are
 * still empty. First name, surname and phone each either copy the stored value into their EditText
 * and turn the label white, or turn the label red and highlight the tvPlease banner. Email is only
 * prefilled and is never marked.
 */
package ro.velverex.android.clevertaxi.extension;

import android.app.Activity;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import ro.velverex.android.clevertaxi.core.Repository;
import ro.velverex.android.clevertaxi.taxinext.R;

public class EditDateClientExtension {
	private static Repository repository = Repository.getInstance();

	public static void checkDataCompletion(final Activity editDateClientActivity) {
		// Marcam cu rosu campurile necompletate
		TextView tvPlease = (TextView) editDateClientActivity.findViewById(R.id.tvPlease);
		EditText etName = (EditText) editDateClientActivity.findViewById(R.id.etName);
		TextView tvLabel = (TextView) editDateClientActivity.findViewById(R.id.tvName);
		// Any one of the three required fields being empty paints the banner red; the banner
		// colours are set only in these else branches.
		if (!repository.firstName.equals("")) {
			etName.setText(repository.firstName);	
			tvLabel.setTextColor(Color.WHITE);
		}else {
			tvLabel.setTextColor(Color.RED);
			tvPlease.setBackgroundColor(Color.RED);
			tvPlease.setTextColor(Color.BLACK);
		}
		EditText etSurname = (EditText) editDateClientActivity.findViewById(R.id.etSurname);
		// tvLabel is reused for every field, so each block must look up its own label before
		// colouring it.
		tvLabel = (TextView) editDateClientActivity.findViewById(R.id.tvSurname);
		if (!repository.lastName.equals("")) {
			etSurname.setText(repository.lastName);	
			tvLabel.setTextColor(Color.WHITE);
		}else {
			tvLabel.setTextColor(Color.RED);
			tvPlease.setBackgroundColor(Color.RED);
			tvPlease.setTextColor(Color.BLACK);
		}
		EditText etPhone = (EditText) editDateClientActivity.findViewById(R.id.etPhone);
		tvLabel = (TextView) editDateClientActivity.findViewById(R.id.tvPhone);
		if (!repository.phone.equals("")) {
			etPhone.setText(repository.phone);	
			tvLabel.setTextColor(Color.WHITE);
		}else {
			tvLabel.setTextColor(Color.RED);
			tvPlease.setBackgroundColor(Color.RED);
			tvPlease.setTextColor(Color.BLACK);
		}
		EditText etEmail = (EditText) editDateClientActivity.findViewById(R.id.etEmail);
		if (!repository.email.equals("")) {
			etEmail.setText(repository.email);	
		}
	}
}
