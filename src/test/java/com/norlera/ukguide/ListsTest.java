/*
 * Drives the list screens reached from the home grid. Each test starts from the HomeActivity that
 * Device.firstRun returns, clicks a tile by its zero-based position, and checks the screen that
 * opens: its action-bar title, the ListDataset titles in its ListView, and what a row click
 * starts. Started intents are read back, in order, from Robolectric's shadow of the application,
 * and the "selectedId" extra they carry shows which branch a click took.
 */
package com.norlera.ukguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.norlera.ukguide.component.ListDataset;
import com.norlera.ukguide.setting.Prefrences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

	private HomeActivity home;

	/**
	 * Runs before every test, so each test gets its own HomeActivity rather than one left on
	 * another screen by an earlier test.
	 */
	@Before
	public void firstRun() throws Exception {
		Device.setUp();
		home = Device.firstRun();
	}

	/**
	 * Clicks the home grid at a zero-based position and hands back the MainMenuListActivity that
	 * Device.open yields for the screen the click started.
	 */
	private MainMenuListActivity tile(int position) {
		Device.click((GridView) home.findViewById(R.id.gridview), position);
		return Device.open(MainMenuListActivity.class);
	}

	private static ListView list(android.app.Activity activity) {
		return (ListView) activity.findViewById(R.id.listview);
	}

	/**
	 * Titles are read in adapter order, so an index into the returned list is also the row
	 * position to click, as the locality test relies on.
	 */
	private static List<String> titles(android.app.Activity activity) {
		List<String> titles = new ArrayList<String>();
		ListView list = list(activity);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			titles.add(((ListDataset) list.getAdapter().getItem(i)).title);
		}
		return titles;
	}

	/**
	 * getNextStartedActivity takes the oldest started intent not yet read off the queue, so each
	 * call sees the next click's result, not the same intent twice.
	 */
	private static String selectedId() {
		return shadowOf(Device.app()).getNextStartedActivity().getStringExtra("selectedId");
	}

	@Test
	public void tileOpensItsCategoryTitledWithItsLabel() {
		// Position 13 is the Banks tile, whose menu id is "14": positions are zero-based while the
		// stored id is not.
		MainMenuListActivity banks = tile(13);

		assertEquals("Banks", banks.getSupportActionBar().getTitle());
		assertEquals("14", Prefrences.getSelectedMenuId(Device.app()));
		assertEquals(Arrays.asList("State Bank of India, Joshimath", "Punjab National Bank, Badrinath"),
				titles(banks));
		// Banks has no description, so its description view is hidden entirely instead of shown
		// empty.
		assertEquals(View.GONE, banks.findViewById(R.id.facilitydescription).getVisibility());
		// Row 1, the second bank, starts the next screen with selectedId "2".
		Device.click(list(banks), 1);
		assertEquals("2", selectedId());
	}

	@Test
	public void categoriesWithADescriptionShowIt() {
		MainMenuListActivity landslides = tile(8);

		assertEquals("Landslide Areas", landslides.getSupportActionBar().getTitle());
		TextView description = (TextView) landslides.findViewById(R.id.facilitydescription);
		assertEquals(View.VISIBLE, description.getVisibility());
		assertTrue(description.getText().toString().startsWith("These are the locations on Joshimath-Badrinath NH-58"));
		assertEquals(Arrays.asList("Lambagad Nala", "Hanuman Chatti slide"), titles(landslides));
	}

	@Test
	public void emergencyContactCallsItsNumberOrTheHelplineWhenItHasNone() {
		MainMenuListActivity contacts = tile(9);

		// A contact's number is kept in its ListDataset distance field; the first row's holds
		// "1070".
		assertEquals("1070", ((ListDataset) list(contacts).getAdapter().getItem(0)).distance);
		Device.click(list(contacts), 0);
		// Each click must start an ACTION_CALL whose data is a tel: URI built from the row's
		// number.
		Intent call = shadowOf(Device.app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:1070", call.getDataString());
		Device.click(list(contacts), 1);
		assertEquals("tel:9000000301", shadowOf(Device.app()).getNextStartedActivity().getDataString());
	}

	/** Hotels, public toilets and fair price shops: each tile's own locality branch. */
	@Test
	public void localityWithOnePlaceOpensItsDetailsAndOneWithSeveralListsThem() {
		// Each case is {tile position, locality with one place, locality with several places,
		// title of the second place in the latter}.
		String[][] cases = { { "10", "Govindghat", "Badrinath", "GMVN Devlok" },
				{ "7", "Joshimath", "Badrinath", "Toilet near Tapt Kund" },
				{ "16", "Mana", "Joshimath", "Ration Shop Singdhar" } };
		for (String[] c : cases) {
			MainMenuListActivity localities = tile(Integer.parseInt(c[0]));
			Device.click(list(localities), titles(localities).indexOf(c[1]));
			// A locality with a single place skips the second list: its click goes straight to a
			// screen with selectedId "3".
			assertEquals(c[1], "3", selectedId());

			// A locality with several places opens a SecondListActivity titled with the locality,
			// and its second row then starts a screen with selectedId "2".
			Device.click(list(localities), titles(localities).indexOf(c[2]));
			SecondListActivity places = Device.open(SecondListActivity.class);
			assertEquals(c[2], places.getSupportActionBar().getTitle());
			assertEquals(c[3], titles(places).get(1));
			Device.click(list(places), 1);
			assertEquals(c[3], "2", selectedId());
		}
	}

	@Test
	public void upReturnsToTheScreenBefore() {
		MainMenuListActivity hotels = tile(10);
		Device.click(list(hotels), titles(hotels).indexOf("Badrinath"));
		SecondListActivity places = Device.open(SecondListActivity.class);
		Device.click(list(places), 0);
		ListDetailsMapActivity details = Device.open(ListDetailsMapActivity.class);
		// PahadiCuisine is not reached from a tile, so it is built directly.
		PahadiCuisine cuisine = Robolectric.buildActivity(PahadiCuisine.class).setup().get();

		for (android.app.Activity screen : new android.app.Activity[] { hotels, places, details, cuisine }) {
			// Each screen is marked as not its task's root before the Up item, android.R.id.home,
			// is clicked; the screen must then be finishing.
			shadowOf(screen).setIsTaskRoot(false);
			shadowOf(screen).clickMenuItem(android.R.id.home);
			assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
		}
	}
}
