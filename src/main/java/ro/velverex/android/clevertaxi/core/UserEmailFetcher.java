/*
 * Returns the name of the first Google account the AccountManager lists, or an empty string when
 * there is none.
 */
package ro.velverex.android.clevertaxi.core;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

public class UserEmailFetcher {
	public static String getEmail(Context context) {
		Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
		return accounts.length > 0 ? accounts[0].name : "";
	}
}
