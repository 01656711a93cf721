/*
 * Displays the order history layout with no behaviour of its own; it only inflates the view and
 * stores itself in mContext.
 */
package ro.velverex.android.clevertaxi.extension;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import ro.velverex.android.clevertaxi.taxinext.R;

public class OrderHistory extends Activity {
	Button bBack;
	public Context mContext;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_history);
		mContext = this;
	}
}
