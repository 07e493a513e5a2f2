/*
 * Stand-in for Google Play services' LocationRequest, which works only with the Google Play services app on
 * a device. Only the members that UKGuide calls are here.
 */
package com.google.android.gms.location;

/** How often fixes are wanted. Whatever the priority, the platform GPS provider gives them. */
public class LocationRequest {

	public static final int PRIORITY_HIGH_ACCURACY = 100;

	private long interval;

	public static LocationRequest create() {
		return new LocationRequest();
	}

	public LocationRequest setPriority(int priority) {
		return this;
	}

	public LocationRequest setInterval(long millis) {
		interval = millis;
		return this;
	}

	public long getInterval() {
		return interval;
	}
}
