/*
 * Reads and writes typed values in the context's default shared preferences through static
 * helpers, and names the keys used by the location, menu-selection, sync and device-info
 * accessors. Every helper opens the same default preferences file, so a value written under a key
 * by one helper is visible to any later read of that key elsewhere in the app. Writes call commit,
 * which saves before returning, so a read right after a write sees the new value. The activity
 * part only calls its superclass.
 */
package com.norlera.ukguide.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class Prefrences extends PreferenceActivity
{
	/**
	 * Keys shared by each setX/getX pair below; renaming one leaves values saved under the old
	 * name unreachable.
	 */
	public static final String DEVICE_INFO_STATUS = "deviceinfostatus";
	public static final String DATABASE_SYNCED = "databasesynced";
	public static final String CUR_LOC_ADDRESS = "currenlocationaddress";
	public static final String CUR_LATTITUDE = "currenlattitude";
	public static final String CUR_LONGITUDE = "currenlongitude";
	public static final String CUR_COUNTRY = "currencountry";
	public static final String SEL_MENU = "selectedmenu";
	public static final String SEL_MENUID = "selectedmenuid";

	/**
	 * No preference layout or headers are loaded here, so the screen shows only what the
	 * superclass provides.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	public static void registerSharedPreferenceChangedListner(Context _context, SharedPreferences.OnSharedPreferenceChangeListener listner)
	{
		// A null listener is skipped rather than passed to the platform, so callers may pass an
		// optional listener.
		if (listner != null)
		{
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(_context);
			// The platform keeps only a weak reference to the listener, so the caller must hold
			// its own reference or callbacks can stop arriving.
			pref.registerOnSharedPreferenceChangeListener(listner);

		}
	}

	public static void unregisterSharedPreferenceChangedListner(Context _context, SharedPreferences.OnSharedPreferenceChangeListener listner)
	{
		if (listner != null)
		{
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(_context);
			// Only the same instance that was registered is removed; a different object with the
			// same behaviour is not.
			pref.unregisterOnSharedPreferenceChangeListener(listner);
		}
	}

	public static String readString(Context _context, String key, String defaulValue)
	{
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(_context);
		// Returns defaulValue when the key is absent; if the key holds a value of another type,
		// getString throws ClassCastException.
		return pref.getString(key, defaulValue);
	}

	public static void writeString(Context _context, String key, String value)
	{
		SharedPreferences spref = PreferenceManager.getDefaultSharedPreferences(_context);
		SharedPreferences.Editor editor = spref.edit();
		editor.putString(key, value);
		// commit writes synchronously, so the value is stored by the time this method returns.
		editor.commit();
	}

	public static boolean readBoolean(Context _context, String key, boolean defaultValue)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(_context);
		return settings.getBoolean(key, defaultValue);
	}

	public static void writeBoolean(Context _context, String key, boolean value)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(_context);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	/**
	 * The default is a boxed Float that is unboxed for getFloat, so passing null throws
	 * NullPointerException.
	 */
	public static float readFloat(Context _context, String key, Float defaultValue)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(_context);
		return settings.getFloat(key, defaultValue);
	}

	public static void writeFloat(Context _context, String key, Float value)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(_context);
		SharedPreferences.Editor editor = settings.edit();
		// As in readFloat, a null value is unboxed here and throws NullPointerException.
		editor.putFloat(key, value);
		editor.commit();
	}

	public static int readInt(Context _context, String key, int defaultValue)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(_context);
		return settings.getInt(key, defaultValue);
	}

	public static void writeInt(Context _context, String key, int value)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(_context);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public static long readLong(Context _context, String key, long defaultValue)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(_context);
		return settings.getLong(key, defaultValue);
	}

	public static void writeLong(Context _context, String key, long value)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(_context);
		SharedPreferences.Editor editor = settings.edit();
		editor.putLong(key, value);
		editor.commit();
	}

	public static void setDeviceInfoStatus(Context _context, boolean _deviceInfoStatus)
	{
		writeBoolean(_context, DEVICE_INFO_STATUS, _deviceInfoStatus);
	}

	public static boolean getDeviceInfoStatus(Context _context)
	{
		// Reads false until setDeviceInfoStatus has stored a value, for example on a fresh
		// install.
		return readBoolean(_context, DEVICE_INFO_STATUS, false);
	}

	public static void setDatabaseSynced(Context _context, boolean _databaseSync)
	{
		writeBoolean(_context, DATABASE_SYNCED, _databaseSync);
	}

	public static boolean getDatabaseSynced(Context _context)
	{
		// Same default rule as above: with nothing stored yet, the database reads as not synced.
		return readBoolean(_context, DATABASE_SYNCED, false);
	}

	/**
	 * setCurrentLocationAddress
	 * 
	 * @param _context
	 * @param location_address
	 */
	public static void setCurrentLocationAddress(Context _context, String location_address)
	{
		writeString(_context, CUR_LOC_ADDRESS, location_address);
	}

	public static String getCurrentLocationAddress(Context _context)
	{
		// A null default lets callers tell a never-saved address apart from an empty string that
		// was saved.
		return readString(_context, CUR_LOC_ADDRESS, null);
	}

	/**
	 * setCurrentLattitude
	 * 
	 * @param _context
	 * @param lattitude
	 */
	public static void setCurrentLattitude(Context _context, String lattitude)
	{
		// Coordinates are kept as strings rather than floats, so text such as "51.5074" reads back
		// exactly as written.
		writeString(_context, CUR_LATTITUDE, lattitude);
	}

	public static String getCurrentLattitude(Context _context)
	{
		return readString(_context, CUR_LATTITUDE, null);
	}

	/**
	 * setCurrentLongitude
	 * 
	 * @param _context
	 * @param longitude
	 */
	public static void setCurrentLongitude(Context _context, String longitude)
	{
		writeString(_context, CUR_LONGITUDE, longitude);
	}

	public static String getCurrentLongitude(Context _context)
	{
		return readString(_context, CUR_LONGITUDE, null);
	}

	/**
	 * setCurrentCountry
	 * 
	 * @param _context
	 * @param country
	 */
	public static void setCurrentCountry(Context _context, String country)
	{
		writeString(_context, CUR_COUNTRY, country);
	}

	public static String getCurrentCountry(Context _context)
	{
		return readString(_context, CUR_COUNTRY, null);
	}
	
	/**
	 * setSelectedMenu
	 * 
	 * @param _context
	 * @param menu
	 */
	public static void setSelectedMenu(Context _context, String menu)
	{
		writeString(_context, SEL_MENU, menu);
	}

	public static String getSelectedMenu(Context _context)
	{
		return readString(_context, SEL_MENU, null);
	}
	
	/**
	 * setSelectedMenuId
	 * 
	 * @param _context
	 * @param menuId
	 */
	public static void setSelectedMenuId(Context _context, String menuId)
	{
		// Menu name and id are saved by separate calls, each with its own commit, so a read
		// between setSelectedMenu and this call can pair the new name with the old id.
		writeString(_context, SEL_MENUID, menuId);
	}

	public static String getSelectedMenuId(Context _context)
	{
		return readString(_context, SEL_MENUID, null);
	}
}
