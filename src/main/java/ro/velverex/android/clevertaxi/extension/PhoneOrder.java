/*
 * Shows a screen of fourteen phone-number buttons and opens the device dialer for whichever one is
 * tapped. Each button's own label supplies the number. At click time the text goes through
 * Repository.getOnlyNumerics and gets a tel: prefix to form the dial URI, so changing a label in
 * the layout changes the number dialed. ACTION_DIAL only fills in the dialer and leaves placing
 * the call to the user.
 */
package ro.velverex.android.clevertaxi.extension;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import ro.velverex.android.clevertaxi.core.Repository;
import ro.velverex.android.clevertaxi.taxinext.R;

public class PhoneOrder extends Activity {
	/**
	 * Buttons are kept in fields so each listener reads its button's text when clicked, not when
	 * registered.
	 */
	Button dialButton1;
	Button dialButton2;
	Button dialButton3;
	Button dialButton4;
	Button dialButton5;
	Button dialButton6;
	Button dialButton7;
	Button dialButton8;
	Button dialButton9;
	Button dialButton10;
	Button dialButton11;
	Button dialButton12;
	Button dialButton13;
	Button dialButton14;
	Button bBack;
	public Context mContext;
	/**
	 * Shared singleton, used here only for the number clean-up helper.
	 */
	private  Repository repository = Repository.getInstance();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phone_order);
		mContext = this;

		dialButton1 = (Button) findViewById(R.id.bPhone1);
		dialButton1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				try {
					// Any exception, such as no activity able to handle the dial intent, is
					// swallowed, so a failed tap does nothing visible.
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + repository.getOnlyNumerics(dialButton1.getText().toString()))));
				} catch (Exception ex) {
				}
			}
		});

		// Each listener must read the text of the same field it is attached to, or a tap would
		// dial another button's number.
		dialButton2 = (Button) findViewById(R.id.bPhone2);
		dialButton2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				try {
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + repository.getOnlyNumerics(dialButton2.getText().toString()))));
				} catch (Exception ex) {
				}
			}
		});

		// The URI is rebuilt on every tap, so no number is kept between clicks.
		dialButton3 = (Button) findViewById(R.id.bPhone3);
		dialButton3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				try {
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + repository.getOnlyNumerics(dialButton3.getText().toString()))));
				} catch (Exception ex) {
				}
			}
		});

		// findViewById returns null if bPhone4 is missing from phone_order, and the next
		// setOnClickListener would then throw during onCreate.
		dialButton4 = (Button) findViewById(R.id.bPhone4);
		dialButton4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				try {
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + repository.getOnlyNumerics(dialButton4.getText().toString()))));
				} catch (Exception ex) {
				}
			}
		});

		dialButton5 = (Button) findViewById(R.id.bPhone5);
		dialButton5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				try {
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + repository.getOnlyNumerics(dialButton5.getText().toString()))));
				} catch (Exception ex) {
				}
			}
		});

		// No call permission is involved because ACTION_DIAL stops at the dialer screen.
		dialButton6 = (Button) findViewById(R.id.bPhone6);
		dialButton6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				try {
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + repository.getOnlyNumerics(dialButton6.getText().toString()))));
				} catch (Exception ex) {
				}
			}
		});

		dialButton7 = (Button) findViewById(R.id.bPhone7);
		dialButton7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				try {
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + repository.getOnlyNumerics(dialButton7.getText().toString()))));
				} catch (Exception ex) {
				}
			}
		});

		dialButton8 = (Button) findViewById(R.id.bPhone8);
		dialButton8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				try {
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + repository.getOnlyNumerics(dialButton8.getText().toString()))));
				} catch (Exception ex) {
				}
			}
		});

		dialButton9 = (Button) findViewById(R.id.bPhone9);
		dialButton9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				try {
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + repository.getOnlyNumerics(dialButton9.getText().toString()))));
				} catch (Exception ex) {
				}
			}
		});

		// Ids and fields are numbered in step, bPhone10 to dialButton10, and must stay aligned
		// when buttons are added or removed.
		dialButton10 = (Button) findViewById(R.id.bPhone10);
		dialButton10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				try {
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + repository.getOnlyNumerics(dialButton10.getText().toString()))));
				} catch (Exception ex) {
				}
			}
		});

		dialButton11 = (Button) findViewById(R.id.bPhone11);
		dialButton11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				try {
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + repository.getOnlyNumerics(dialButton11.getText().toString()))));
				} catch (Exception ex) {
				}
			}
		});

		dialButton12 = (Button) findViewById(R.id.bPhone12);
		dialButton12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				try {
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + repository.getOnlyNumerics(dialButton12.getText().toString()))));
				} catch (Exception ex) {
				}
			}
		});

		dialButton13 = (Button) findViewById(R.id.bPhone13);
		dialButton13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				try {
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + repository.getOnlyNumerics(dialButton13.getText().toString()))));
				} catch (Exception ex) {
				}
			}
		});

		dialButton14 = (Button) findViewById(R.id.bPhone14);
		dialButton14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				try {
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + repository.getOnlyNumerics(dialButton14.getText().toString()))));
				} catch (Exception ex) {
				}
			}
		});

		// Back finishes the activity without dialing and returns to the caller.
		bBack = (Button) findViewById(R.id.bBack);
		bBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();				
			}
		});
	}
}
