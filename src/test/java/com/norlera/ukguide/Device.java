package com.norlera.ukguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.AdapterView;

import com.norlera.ukguide.database.DatabaseClass;
import com.norlera.ukguide.setting.AppSettings;
import com.norlera.ukguide.setting.Prefrences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;

import stubserver.StubServer;

/**
 * The phone and the host around the app in a test: the stub server, the manifest's permissions, a
 * network, a GPS fix at Joshimath, and background tasks run at once so that a test reads their end.
 */
final class Device {

	static final double LATITUDE = 30.5550, LONGITUDE = 79.5650;

	static void setUp() throws Exception {
		// Each test is a fresh install in a new process, so the handle that DatabaseClass keeps
		// for its process, opened by the test before, is let go.
		Field handle = DatabaseClass.class.getDeclaredField("sqliteDb");
		handle.setAccessible(true);
		handle.set(null, null);
		host();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** The host's part: the stub server, the manifest's permissions granted, a GPS fix. */
	static void host() throws Exception {
		StubServer.start();
		shadowOf(app()).grantPermissions(app().getPackageManager()
				.getPackageInfo(app().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
		fix(LATITUDE, LONGITUDE);
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static void fix(double latitude, double longitude) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
		idle();
	}

	static void offline() {
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The first start online: registers, syncs every table and stores the location. */
	static HomeActivity firstRun() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		idle();
		assertTrue(Prefrences.getDatabaseSynced(app()));
		return home;
	}

	static long rows(String table) {
		return DatabaseUtils.queryNumEntries(DatabaseClass.getInstance(app(), AppSettings.APP_LOCAL_DBNAME).getDatabase(), table);
	}

	static void click(AdapterView<?> list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
	}

	/** Starts, as Android would, the activity that the app asked for last. */
	static <T extends Activity> T open(Class<T> type) {
		Intent intent = shadowOf(app()).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}
}
