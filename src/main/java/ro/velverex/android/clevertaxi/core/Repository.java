/*
 * Process-wide singleton holding the client's order and contact data as public mutable fields,
 * plus a connectivity check and a digit filter. Every caller shares one instance, so a value
 * written by one screen is read by every other screen and by later tests in the same run.
 */
package ro.velverex.android.clevertaxi.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Repository {
	/**
	 * Created eagerly when the class loads, so getInstance never returns null and needs no
	 * locking.
	 */
	private static final Repository instance = new Repository();

	public int number = 1;
	public String opt1 = "";
	public String street = "";
	public String streetNo = "";
	public String building = "";
	public String entrance = "";
	public String localityName = "";
	public String firstName = "";
	public String lastName = "";
	public String phone = "";
	public String email = "";
	public String deviceID = "";
	public String IMEI = "";
	public int versionCode;
	public int companyID;
	public String feedbackThankYouToast = "Thank you for your feedback!";
	public String internetNotConnected = "No internet connection.";
	public String feedbackNotSent = "Your feedback could not be sent. Please try again.";

	public static Repository getInstance() {
		return instance;
	}

	/**
	 * Static, unlike getOnlyNumerics. It returns true only when an active network exists and
	 * reports itself connected, so having no active network gives false rather than an exception.
	 */
	public static boolean checkInternetConnection(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		return activeNetwork != null && activeNetwork.isConnected();
	}

	/**
	 * Drops every character outside ASCII 0-9, so "0722 111 222" gives "0722111222". A null str
	 * throws NullPointerException.
	 */
	public String getOnlyNumerics(String str) {
		return str.replaceAll("[^0-9]", "");
	}
}
