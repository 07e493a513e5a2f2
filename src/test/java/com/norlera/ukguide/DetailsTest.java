/*
 * Drives the details screen as a user reaches it, from a fresh install that has already run online
 * once: Device.setUp and Device.firstRun run before each test, so the local tables are filled from
 * StubServer before any tap. The details helper taps a home tile, opens the list activity the app
 * started, taps a row and opens the details activity, so every test reaches the screen the same
 * way. The tests then check the shown fields, the reviews, the map and the distance line, the
 * offline case, and how the add-review dialog stores a review unsynced and starts UkGuideService.
 */
package com.norlera.ukguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.norlera.ukguide.component.UkGuideService;
import com.norlera.ukguide.database.LocalDAO;
import com.norlera.ukguide.models.FacilityReviews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

	private HomeActivity home;

	/**
	 * Device.firstRun asserts that the database was synced, so a failed sync fails here, before
	 * any test body runs.
	 */
	@Before
	public void firstRun() throws Exception {
		Device.setUp();
		home = Device.firstRun();
	}

	/** Opens the details of a row of a tile's list, as a user's taps do. */
	private ListDetailsMapActivity details(int tile, int row) {
		Device.click((GridView) home.findViewById(R.id.gridview), tile);
		MainMenuListActivity list = Device.open(MainMenuListActivity.class);
		Device.click((ListView) list.findViewById(R.id.listview), row);
		return Device.open(ListDetailsMapActivity.class);
	}

	private static String text(ListDetailsMapActivity details, int id) {
		return ((TextView) details.findViewById(id)).getText().toString();
	}

	/**
	 * The xhdpi qualifier sets the density that the map-height check below depends on.
	 */
	@Test
	@Config(qualifiers = "xhdpi")
	public void detailsShowFieldsReviewsMapAndRoadDistance() {
		// Grid position 1, then the first row of the list it opens.
		ListDetailsMapActivity hospital = details(1, 0);

		assertEquals("Community Health Centre Joshimath", hospital.getSupportActionBar().getTitle());
		assertEquals("Doctors: Dr. A. Rawat-Medical Superintendent(9000000101)\nDr. S. Negi-Medical Officer(9000000102)\n",
				text(hospital, R.id.textview1));
		assertEquals("Facilities: Emergency\nX-Ray\nPathology\n", text(hospital, R.id.textview3));
		LinearLayout reviews = (LinearLayout) hospital.findViewById(R.id.reviews);
		assertEquals(1, reviews.getChildCount());
		assertEquals("Clean and well run, the doctors were helpful.",
				((TextView) reviews.getChildAt(0).findViewById(R.id.reviewcount)).getText().toString());

		// The height uses integer division before the product, so an odd height such as 641 dp
		// gives 641 / 2 = 320, then 320 * 2 = 640.
		MapFragment mapFragment = (MapFragment) hospital.getFragmentManager().findFragmentById(R.id.mapView);
		// Half the screen's height in dp, at two pixels a dp.
		assertEquals(hospital.getResources().getConfiguration().screenHeightDp / 2 * 2,
				mapFragment.getView().getLayoutParams().height);
		// The one-slot array lets the lambda hand the map out. Reading it on the next line depends
		// on the callback having already run before getMapAsync returns.
		GoogleMap[] map = new GoogleMap[1];
		mapFragment.getMapAsync(m -> map[0] = m);
		assertEquals(30.5560, map[0].getCameraTarget().latitude, 1e-9);
		assertEquals(79.5660, map[0].getCameraTarget().longitude, 1e-9);
		assertEquals(15f, map[0].getCameraZoom(), 0f);
		MarkerOptions marker = map[0].getMarkers().get(0);
		assertEquals("Community Health Centre Joshimath", marker.getTitle());
		assertEquals(30.5560, marker.getPosition().latitude, 1e-9);
		assertEquals(BitmapDescriptorFactory.HUE_GREEN, marker.getIcon().getHue(), 0f);

		// The device fix set by Device, 30.5550, 79.5650, is 0.001 degrees from the marker on each
		// axis.
		assertEquals("Distance from your location: 0.1 km", text(hospital, R.id.distance));
	}

	@Test
	public void placeWithoutReviewsSaysSo() {
		ListDetailsMapActivity hospital = details(1, 1);

		assertEquals("Primary Health Centre Badrinath", hospital.getSupportActionBar().getTitle());
		assertEquals("No reviews yet.", text(hospital, R.id.reviewBlock));
		assertEquals(0, ((LinearLayout) hospital.findViewById(R.id.reviews)).getChildCount());
	}

	@Test
	public void offlineDetailsShowNoDistanceAndStartNoSync() {
		// The device goes offline before the screen opens, so it is offline while the screen is
		// created.
		Device.offline();
		// This drops services that firstRun started, so the null check below sees only what
		// opening the details started.
		shadowOf(Device.app()).clearStartedServices();
		ListDetailsMapActivity temple = details(3, 0);

		assertEquals("Name: Sri Badrinath Temple", text(temple, R.id.textview1));
		assertEquals(View.GONE, temple.findViewById(R.id.distance).getVisibility());
		assertNull(shadowOf(Device.app()).getNextStartedService());
	}

	@Test
	public void reviewIsStoredUnsyncedAndSentToTheSyncServiceButNeverEmpty() {
		// Grid position 3, first row.
		ListDetailsMapActivity temple = details(3, 0);
		LocalDAO local = new LocalDAO(Device.app());

		shadowOf(temple).clickMenuItem(R.id.action_addreview);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("For: Sri Badrinath Temple",
				((TextView) dialog.findViewById(R.id.label_for)).getText().toString());
		// The first submit has an empty entry.
		dialog.findViewById(R.id.btnSubmit).performClick();
		Device.idle();
		assertEquals("Review should not be empty", ShadowToast.getTextOfLatestToast());
		// The empty entry stored nothing.
		assertEquals(0, local.getListOfNoNSyncReviews().size());

		// This drops services started earlier, so the class-name check below reads the one started
		// by the valid submit.
		shadowOf(Device.app()).clearStartedServices();
		((EditText) dialog.findViewById(R.id.txtEntry)).setText("A calm darshan early in the morning.");
		dialog.findViewById(R.id.btnSubmit).performClick();
		Device.idle();
		assertEquals("Your review has been added.", ShadowToast.getTextOfLatestToast());
		ArrayList<FacilityReviews> unsynced = local.getListOfNoNSyncReviews();
		assertEquals(1, unsynced.size());
		assertEquals("A calm darshan early in the morning.", unsynced.get(0).getReviewMessage());
		// The stored menu ID is "4" while the tapped grid position was 3, so the ID is not the
		// position. Row 0 stored item ID "1".
		assertEquals("4", unsynced.get(0).getMenuID());
		assertEquals("1", unsynced.get(0).getItemID());
		assertEquals(UkGuideService.class.getName(),
				shadowOf(Device.app()).getNextStartedService().getComponent().getClassName());
	}
}
