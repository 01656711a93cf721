/*
 * Lets the user send a free-text comment to the service. Pressing send checks connectivity first.
 * A background thread then builds a URL-encoded form from the comment, device details and
 * Repository fields, posts it over HTTPS and reads the response. The worker reports through
 * showToastHandler, whose message code picks a thank-you or a failure toast, and it closes the
 * screen only after a successful send.
 */
package ro.velverex.android.clevertaxi.extension;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import ro.velverex.android.clevertaxi.core.Repository;
import ro.velverex.android.clevertaxi.core.UserEmailFetcher;
import ro.velverex.android.clevertaxi.taxinext.R;

public class Feedback extends Activity {
	private Button bBack;
	private Context mContext;
	private Handler showToastHandler;
	private Repository repository = Repository.getInstance();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		mContext = this;
		// The Handler is created on the UI thread in onCreate, so toasts requested from the worker
		// thread appear on that thread; what 0 means sent and any other value means failed.
		showToastHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				Toast.makeText(mContext, msg.what == 0 ? repository.feedbackThankYouToast : repository.feedbackNotSent, Toast.LENGTH_LONG).show();
				super.handleMessage(msg);
			}
		};
		Button bBack = (Button) findViewById(R.id.bBack);
		bBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();				
			}
		});

		Button bSendFeedback = (Button) findViewById(R.id.bSendFeedback);
		bSendFeedback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Without a connection no thread starts, and the not-connected toast is shown
				// directly because this branch already runs on the UI thread.
				if (Repository.checkInternetConnection(mContext)){
					Thread t = new Thread(new Runnable() {
						@Override
						public void run() {
							URL url;
							try {
								EditText etComment = (EditText) findViewById(R.id.etFeedback);
								String comment = etComment.getText().toString();
								String email = UserEmailFetcher.getEmail(mContext);
								// The fetched account email fills repository.email only when it is
								// empty, so an address already stored is kept and sent instead.
								if (repository.email.equals("")){
									repository.email = email;
								}
								// Construct data for POST
								String data = "device_id" + "=" + URLEncoder.encode(repository.deviceID);
								data += "&" + "imei" + "=" + URLEncoder.encode(repository.IMEI);
								data += "&" + "source" + "=" + URLEncoder.encode("android " + Build.VERSION.RELEASE);
								data += "&" + "model" + "=" + URLEncoder.encode(Build.MODEL);
								data += "&" + "app-version" + "=" + URLEncoder.encode(String.valueOf(repository.versionCode));
								data += "&" + "company_id" + "=" + URLEncoder.encode(String.valueOf(repository.companyID));
								// The company id is sent under two parameter names with the same
								// value.
								data += "&" + "comp_id" + "=" + URLEncoder.encode(String.valueOf(repository.companyID));
								data += "&" + "comment" + "=" + URLEncoder.encode(comment);
								data += "&" + "email" + "=" + URLEncoder.encode(repository.email);
								url = new URL("https://app2.cabservice.example/comment.php");
								// Send data
								URLConnection conn = url.openConnection();
								conn.setDoInput(true);
								conn.setDoOutput(true);
								conn.setUseCaches(false);
								conn.setRequestProperty( "Content-Type", "application/x-www-form-urlencoded");
								try (OutputStreamWriter wr =	new OutputStreamWriter(conn.getOutputStream())) {
									wr.write(data);
									wr.flush();
								}

								// Reading the response makes the call wait for the server's reply;
								// a failed connection, or an error status on an HTTP connection,
								// throws and ends in the catch.
								try (BufferedReader rd = new BufferedReader(	new InputStreamReader(conn.getInputStream()))) {
									String line;
									// Read and discard the response
									while ((line = rd.readLine()) != null) {
									}
								}
								showToastHandler.sendEmptyMessage(0);
							} catch (Exception e) {
								// The early return keeps the screen open after a failure, so the
								// typed comment stays in place for another attempt.
								showToastHandler.sendEmptyMessage(1);
								return;
							}
							finish();
						}
					});
					t.start();
				}else{
					Toast.makeText(mContext, repository.internetNotConnected, Toast.LENGTH_LONG).show();
				}
			}
		});
	}
}
