package com.norlera.ukguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;

import com.norlera.ukguide.setting.Prefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does, with Robolectric as its host: the stub server answering, the
 * manifest's permissions granted, a network and a GPS fix, and HomeActivity, the launcher, run
 * through its lifecycle until the first run's registration, sync and location update end. Then
 * prints the home screen and the rows of each local table. Run it with: mvn test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		Device.host();

		Intent launcher = Device.app().getPackageManager().getLaunchIntentForPackage(Device.app().getPackageName());
		assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
		long end = System.currentTimeMillis() + 60000;
		while (Prefrences.getCurrentLocationAddress(home) == null && System.currentTimeMillis() < end) {
			Device.idle();
			Thread.sleep(100);
		}
		assertTrue("the first run did not end", Prefrences.getDatabaseSynced(home));

		StringBuilder screen = new StringBuilder("\n" + home.getSupportActionBar().getTitle() + "\n");
		GridView grid = (GridView) home.findViewById(R.id.gridview);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			screen.append(String.format("  [%s]%n", HomeActivityTest.tile(grid, i)));
		}
		screen.append("Local tables after the first run's sync:\n");
		for (String table : HomeActivityTest.TABLES) {
			screen.append(String.format("  %-16s %d rows%n", table, Device.rows(table)));
		}
		screen.append("Location: " + Prefrences.getCurrentLattitude(home) + ", "
				+ Prefrences.getCurrentLongitude(home) + " (" + Prefrences.getCurrentLocationAddress(home) + ")\n");
		System.out.println(screen);
	}
}
