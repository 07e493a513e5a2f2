/*
 * Stand-in for Google Play services' UiSettings, which works only with the Google Play services app on
 * a device. Only the members that UKGuide calls are here.
 */
package com.google.android.gms.maps;

public class UiSettings {

	private boolean allGesturesEnabled;

	public void setAllGesturesEnabled(boolean enabled) {
		allGesturesEnabled = enabled;
	}
}
