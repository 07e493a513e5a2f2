/*
 * Tests the home screen's start-up paths against StubServer: a plain start, a first run online
 * that wipes and refills every table, a run that meets an empty table, a refused registration, a
 * first run offline, storing the fix and an address on a later start, and the share menu.
 * Device.setUp before each test resets the database handle and gives a network, every permission,
 * a GPS fix and background tasks that run at once. Tests that set the device-info flag to true
 * first start as a device that a finished first run has left registered. The checks read stored
 * preferences, table row counts, dialogs and started intents.
 */
package com.norlera.ukguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Geocoder;
import android.provider.Settings;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlera.ukguide.database.DatabaseClass;
import com.norlera.ukguide.database.LocalDAO;
import com.norlera.ukguide.models.Updates;
import com.norlera.ukguide.setting.AppSettings;
import com.norlera.ukguide.setting.Prefrences;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimerTask;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/**
	 * The firstRunOnline test expects every one of these tables to hold at least one row
	 * afterwards.
	 */
	static final String[] TABLES = { "about", "alternateroutes", "atm", "banks", "drinkingwater",
			"emergencycontact", "facilityreviews", "fairpriceshop", "helipads", "hospitals", "hotels",
			"landslidearea", "menus", "parking", "petrolpumps", "policestation", "publictoilet",
			"taxistand", "temple", "workshops", "updates", "pahadicuisine" };

	@Before
	public void device() throws Exception {
		Device.setUp();
	}

	@Test
	public void startShowsTitleHeaderCyclingSliderAndTwentyTiles() throws Exception {
		// The flag is set as a successful first run leaves it (see the firstRunOnline test's
		// assertion).
		Prefrences.setDeviceInfoStatus(Device.app(), true);
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity home = controller.get();

		assertEquals("Shubh Badrinath Yatra", home.getSupportActionBar().getTitle());
		// Integer division, for example a 640 dp screen: 640 / 3 = 213, plus 50 gives 263.
		assertEquals(home.getResources().getConfiguration().screenHeightDp / 3 + 50,
				home.findViewById(R.id.header).getLayoutParams().height);
		GridView grid = (GridView) home.findViewById(R.id.gridview);
		// Positions 0, 18 and 19 are checked, so a reorder at either end of the list shows up.
		assertEquals(20, grid.getAdapter().getCount());
		assertEquals("About", tile(grid, 0));
		assertEquals("Pahadi Cuisine", tile(grid, 18));
		assertEquals("Updates", tile(grid, 19));

		// The first slide comes after 1 s, the second 4 s later.
		ImageView slider = (ImageView) home.findViewById(R.id.fiipper);
		// The slides run on a real-time timer and reach the views only when the main looper is
		// idled. The loop polls every 100 ms and stops once two slides have shown or 10 s have
		// passed.
		long end = System.currentTimeMillis() + 10000;
		while (home.currentimageindex < 2 && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			Device.idle();
		}
		assertEquals(R.drawable.slider2, shadowOf(slider.getDrawable()).getCreatedFromResId());

		// Leaving the screen ends the slide show's timer.
		controller.destroy();
		// java.util.Timer throws IllegalStateException when a cancelled timer is asked to
		// schedule, so this shows that destroy cancelled the timer.
		assertThrows(IllegalStateException.class, () -> home.timer.schedule(new TimerTask() {
			public void run() {
			}
		}, 0));
	}

	/**
	 * This builds the tile's view fresh from the adapter, so it works for positions that the grid
	 * has not laid out on screen.
	 */
	static String tile(GridView grid, int position) {
		return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.itemtext))
				.getText().toString();
	}

	@Test
	public void firstRunOnlineWipesRegistersSyncsEveryTableAndLocates() {
		// The table is seeded before the first run. The update sync stores at least one row, so if
		// the wipe left this one, the final count would be 2 or more, not 1.
		Updates stale = new Updates();
		stale.setName("Stale update");
		new LocalDAO(Device.app()).saveUpdates(new ArrayList<Updates>(Arrays.asList(stale)));
		// Getting the instance here opens the database before the run. The assertSame at the end
		// compares against it.
		SQLiteDatabase opened = DatabaseClass.getInstance(Device.app(), AppSettings.APP_LOCAL_DBNAME).getDatabase();

		Device.firstRun();

		List<String> messages = new ArrayList<String>();
		// Both progress dialogs are shown one after another, so all shown dialogs are scanned
		// instead of only the latest.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof ProgressDialog) {
				messages.add(shadowOf((ProgressDialog) dialog).getMessage().toString());
			}
		}
		assertTrue(messages.toString(), messages.containsAll(Arrays.asList("Syncing device.", "Syncing server data")));
		for (String table : TABLES) {
			assertTrue(table, Device.rows(table) > 0);
		}
		assertEquals(1, Device.rows("updates"));
		// One row per home tile, matching the 20 adapter items.
		assertEquals(20, Device.rows("menus"));
		assertTrue(Prefrences.getDeviceInfoStatus(Device.app()));
		// String.valueOf drops the trailing zero: 30.5550 becomes "30.555" and 79.5650 becomes
		// "79.565".
		assertEquals(String.valueOf(Device.LATITUDE), Prefrences.getCurrentLattitude(Device.app()));
		assertEquals(String.valueOf(Device.LONGITUDE), Prefrences.getCurrentLongitude(Device.app()));
		// Every step of the run shared the database that the wipe opened.
		assertSame(opened, DatabaseClass.getInstance(Device.app(), AppSettings.APP_LOCAL_DBNAME).getDatabase());
	}

	@Test
	public void syncThatMeetsAnEmptyTableLeavesBothFlagsUnset() throws Exception {
		// replaceTable returns the prior contents, and the finally block puts them back even if
		// the start throws.
		JSONArray workshops = StubServer.replaceTable("getWorkshops", new JSONArray());
		try {
			Robolectric.buildActivity(HomeActivity.class).setup();
			Device.idle();
		} finally {
			StubServer.replaceTable("getWorkshops", workshops);
		}
		// Temple rows stay stored while updates stays empty, so the run that met the empty table
		// kept its earlier rows and left updates unfilled.
		assertTrue(Device.rows("temple") > 0);
		assertEquals(0, Device.rows("updates"));
		assertFalse(Prefrences.getDatabaseSynced(Device.app()));
		assertFalse(Prefrences.getDeviceInfoStatus(Device.app()));
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Syncing server data", shadowOf(dialog).getMessage().toString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void registrationTheServerRefusesClosesItsDialogAndLeavesTheDeviceUnregistered() {
		// The refusal is switched off in finally so that it does not carry past this start.
		StubServer.refuse("registerDevice", true);
		try {
			Robolectric.buildActivity(HomeActivity.class).setup();
			Device.idle();
		} finally {
			StubServer.refuse("registerDevice", false);
		}
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Syncing device.", shadowOf(dialog).getMessage().toString());
		// The dialog is closed even though registration failed.
		assertFalse(dialog.isShowing());
		assertFalse(Prefrences.getDeviceInfoStatus(Device.app()));
	}

	@Test
	public void firstRunOfflineOffersTheNetworkSettingsOrCloses() {
		Device.offline();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Connection Error", shadowOf(dialog).getTitle());
		// The positive button starts the wireless settings screen through startActivityForResult.
		// The negative button finishes the home screen.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Device.idle();
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS,
				shadowOf(home).getNextStartedActivityForResult().intent.getAction());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Device.idle();
		assertTrue(home.isFinishing());
		assertFalse(Prefrences.getDeviceInfoStatus(Device.app()));
	}

	@Test
	public void laterStartStoresTheFirstFixAndTheRemoteAddressWhenTheGeocoderHasNone() {
		Prefrences.setDeviceInfoStatus(Device.app(), true);
		// This is a new fix before the start. The default Robolectric geocoder returns no address,
		// so the stored address below comes from the remote lookup.
		Device.fix(30.7445, 79.4915);
		Robolectric.buildActivity(HomeActivity.class).setup();
		Device.idle();

		assertEquals("30.7445", Prefrences.getCurrentLattitude(Device.app()));
		assertEquals("79.4915", Prefrences.getCurrentLongitude(Device.app()));
		assertEquals("Sri Badrinath Temple, Chamoli, Uttarakhand, India",
				Prefrences.getCurrentLocationAddress(Device.app()));

		// The first fix ended the updates, so a later one is not stored.
		Device.fix(30.6200, 79.5600);
		assertEquals("30.7445", Prefrences.getCurrentLattitude(Device.app()));
	}

	/** A platform geocoder that, as many do, gives the whole address in its first line. */
	@Implements(Geocoder.class)
	public static class OneLineGeocoder {
		/**
		 * Within the one test that names this shadow, it replaces the platform geocoder's lookup
		 * and returns one immutable address whose first line holds the whole address.
		 */
		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			Address address = new Address(Locale.getDefault());
			address.setAddressLine(0, "Mana, Chamoli, Uttarakhand, India");
			return List.of(address);
		}
	}

	@Test
	@Config(shadows = OneLineGeocoder.class)
	public void laterStartStoresThePlatformGeocodersAddress() {
		Prefrences.setDeviceInfoStatus(Device.app(), true);
		Robolectric.buildActivity(HomeActivity.class).setup();
		Device.idle();

		assertEquals("Mana, Chamoli, Uttarakhand, India", Prefrences.getCurrentLocationAddress(Device.app()));
	}

	@Test
	public void shareSendsTheStoreLinkThroughTheChooser() {
		Prefrences.setDeviceInfoStatus(Device.app(), true);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

		// clickMenuItem returns true only when the activity handled the item.
		assertTrue(shadowOf(home).clickMenuItem(R.id.action_share));
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual send intent in its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.chardhamyatra.ukguide",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
