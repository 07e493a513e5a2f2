/*
 * Stand-in for Google Play services' UiSettings, which works only with the Google Play services app on
 * a device. Only the members that UKGuide calls are here.
 */
package com.google.android.gms.maps;

/** Nothing is drawn or touched here, so the settings change nothing. */
public class UiSettings {

	public void setAllGesturesEnabled(boolean enabled) {
	}
}
