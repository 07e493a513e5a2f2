package com.norlera.ukguide.setting;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.Patterns;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Stateless static helpers.
 */
public class Utils {

	private static String TAG = "Utils";

	/**
	 * Copy a stream
	 * 
	 * @param is
	 * @param os
	 */
	public static void CopyStream(InputStream is, OutputStream os) throws IOException
	{
		try 
		{

			final int buffer_size = 1024;
			byte[] bytes = new byte[buffer_size];
			for (;;) 
			{
				// read() may fill less than the buffer, so only count bytes are written; -1 marks
				// end of stream.
				int count = is.read(bytes, 0, buffer_size);
				if (count == -1)
					break;
				os.write(bytes, 0, count);

				hasStorage(false);
			}
		} catch (IOException ex) {
			Log.e(TAG, "Stream copy failed", ex);
			throw ex;
		}
	}

	/**
	 * Before accessing sdcard check whether sdcard is ready and has proper
	 * permissions.
	 * 
	 * @param requireWriteAccess
	 * @return
	 */
	public static boolean hasStorage(boolean requireWriteAccess) {

		// With requireWriteAccess false, a read-only mount also counts as available.
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state))// MEDIA_MOUNTED
		{
			return true;
		} else if (!requireWriteAccess
				&& Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) 
			{
			return true;
		}

		return false;
	}

	/**
	 * Check if the network is available or not
	 * 
	 * @return
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// Only checks that some network is active. It does not prove it is connected or that the
		// server is reachable.
		return activeNetworkInfo != null;
	}

	/**
	 * Get device's account email address
	 * 
	 * @return
	 */
	public static String getEmail(Context context) 
	{
		AccountManager accountManager = AccountManager.get(context);

		Account account = getAccount(accountManager);
		if (account == null) {
			return null;
		} else {
			return account.name;
		}
	}
	
	/**
	 * returns phone model number
	 * 
	 * @return
	 */
	public static String getModelNumber() {
		return (Build.MODEL != null) ? Build.MODEL : null;
	}

	/**
	 * returns android version number
	 * 
	 * @return
	 */
	public static String getAndroidVersion() {
		return (Build.VERSION.RELEASE != null) ? Build.VERSION.RELEASE : null;
	}

	/**
	 * returns device manufacturer
	 * 
	 * @return
	 */
	public static String getManufacturer() {
		return (Build.MANUFACTURER != null) ? Build.MANUFACTURER : null;
	}
	
	public static String getDeviceId(Context context) {
		String android_id = Settings.Secure.getString(context
				.getContentResolver(), Settings.Secure.ANDROID_ID);
		return android_id;
	}

	public static Account getAccount(AccountManager accountManager) {
		// Takes the first account of this type in the order the manager returns; returns null when
		// there is none.
		Account[] accounts = accountManager.getAccountsByType("com.google");
		Account account;
		if (accounts.length > 0) {
			account = accounts[0];
		} else {
			account = null;
		}

		return account;
	}

	/**
	 * 
	 * @return device IMEI number.
	 */
	public static String getIEMINumber(Context context) {
		TelephonyManager telephonyManger = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imeiNumber = telephonyManger.getDeviceId();
		return imeiNumber;
	}

	/**
	 * get Current Date & Time Stamp formatted with the given pattern
	 * 
	 * @return date
	 */
	public static String getCurrentDateTimeStamp(String _dateFormat) {
		// Formats in the default locale. An invalid pattern throws IllegalArgumentException.
		// "dd-MM-yyyy" gives the day-month-year form that isValidDate accepts.
		DateFormat dateFormat = new SimpleDateFormat(_dateFormat);
		Calendar calendar = Calendar.getInstance(Locale.getDefault());
		return dateFormat.format(calendar.getTime());
	}

	/**
	 * Check whether Service is already running or not.
	 * 
	 * @param context
	 * @param className
	 * @return
	 */
	public static boolean isServiceRunning(Context context,
			String className) {

		ActivityManager manager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : manager
				.getRunningServices(Integer.MAX_VALUE)) {
			if (className.equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}

	/******************** Validation related functions start here ****************************/
	/**
	 * function verify string consist only alfabets from start to end.
	 * 
	 * @param _value
	 * @return
	 */
	public static boolean isAlphabetsOnly(String _value)
	{

		// A null argument throws NullPointerException, and blank input returns false; the same
		// holds for the validators below. Inner spaces pass, so "New York" is accepted.
		if (_value.trim().length() > 0)
		{
			return _value.trim().matches("[a-zA-Z ]+");
		} else {
			return false;
		}
	}

	/**
	 * function verify string consist only alfabets and numbers from start to end.
	 * 
	 * @param _value
	 * @return
	 */
	public static boolean isAlphabetsNumeric(String _value)
	{
		if (_value.trim().length() > 0)
		{
			// No spaces allowed: "ab12" passes, "ab 12" fails.
			return _value.trim().matches("^[a-zA-Z0-9]*$");
		}
		else
		{
			return false;
		}
	}

	/**
	 * function verify string consist only number from start to end.
	 * 
	 * @param _value
	 * @return
	 */
	public static boolean isNumberOnly(String _value)
	{
		if (_value.trim().length() > 0)
		{
			// Digits only, no sign or decimal point, so "-5" and "1.5" fail.
			return _value.trim().matches("^[0-9]*$");
		} else
			return false;
	}

	/**
	 * function verify email validity.
	 * 
	 * @param _email
	 * @return
	 */
	@SuppressLint("NewApi")
	public static boolean isValidEmail(String _email)
	{
		if (_email.trim().length() > 0)
		{
			return Patterns.EMAIL_ADDRESS.matcher(_email.trim()).matches();
		} else
			return false;
	}

	/**
	 * check date validity
	 * 
	 * @param _date
	 * @return
	 */
	public static boolean isValidDate(String _date)
	{

		if (_date.trim().length() > 0)
		{
			// Accepts d-m-yyyy with optional leading zeros and years 1900 to 2099. Each field is
			// checked on its own, so "31-02-2000" passes; use checkNumberByMonth for the
			// day-in-month test.
			return _date.trim().matches("(0?[1-9]|[12][0-9]|3[01])-(0?[1-9]|1[012])-((19|20)\\d\\d)");
		} else
			return false;
	}

	/**
	 * mon is 1-based (1 is January). Returns "" when the day fits the month, otherwise a message;
	 * a month outside 1..12 gives "Invalid month.".
	 */
	public static String checkNumberByMonth(int mon, int dd, boolean _isLeapYear)
	{
		String msg = "";
		if (mon == 1 || mon == 3 || mon == 5 || mon == 7 || mon == 8 || mon == 10 || mon == 12)
		{
			if (dd < 1 || dd > 31)
				msg = "Day should be between 1 to 31 for the entered month.";
		} else if (mon == 4 || mon == 6 || mon == 9 || mon == 11)
		{
			if (dd < 1 || dd > 30)
				msg = "Day should be between 1 to 30 for the entered month.";
		} else if (mon == 2)
		{
			if (_isLeapYear)
			{
				if (dd < 1 || dd > 29)
					msg = "Day should be between 1 to 29 for the entered month & year.";
			} else
			{
				if (dd < 1 || dd > 28)
					msg = "Day should be between 1 to 28 for the entered month.";
			}
		} else
			msg = "Invalid month.";

		return msg;
	}

	/**
	 * function to check for leap year
	 * 
	 * @param _year
	 * @return
	 */
	public static boolean isLeapYear(int _year)
	{
		try
		{
			// Divisible by 400 is leap (2000). Otherwise divisible by 100 is not (1900). Otherwise
			// divisible by 4 is leap (1996).
			if (_year % 400 == 0)
				return true;
			else if (_year % 4 == 0)
			{
				if (_year % 100 == 0)
					return false;
				else
					return true;
			} else
				return false;
		} catch (Exception ex)
		{
			return false;
		}
	}

	/**
	 * Any value may be null: no account, location never saved, or no IMEI. HashMap keeps null
	 * values, so consumers must handle them.
	 */
	public static HashMap<String, String> getDeviceInfo(Context _context)
	{
		HashMap<String, String> deviceInfo = new HashMap<String, String>();
		deviceInfo.put("deviceID", Utils.getDeviceId(_context));
		deviceInfo.put("imeiNumber", Utils.getIEMINumber(_context));
		deviceInfo.put("manufacturer", Utils.getManufacturer());
		deviceInfo.put("modelNumber", Utils.getModelNumber());
		deviceInfo.put("osVersion", Utils.getAndroidVersion());
		deviceInfo.put("registeredEmail", Utils.getEmail(_context));
		deviceInfo.put("latitude", Prefrences.getCurrentLattitude(_context));
		deviceInfo.put("longitude", Prefrences.getCurrentLongitude(_context));
		deviceInfo.put("address", Prefrences.getCurrentLocationAddress(_context));
		deviceInfo.put("country", Prefrences.getCurrentCountry(_context));
		return deviceInfo;
	}


}
