/*
 * Stand-in for Google Play services' LocationRequest, which works only with the Google Play services app on
 * a device. Only the members that UKGuide calls are here.
 */
package com.google.android.gms.location;

/** How often fixes are wanted. The priority is kept but the platform GPS provider is always used. */
public class LocationRequest {

	public static final int PRIORITY_HIGH_ACCURACY = 100;

	private int priority;
	private long interval;

	public static LocationRequest create() {
		return new LocationRequest();
	}

	public LocationRequest setPriority(int priority) {
		this.priority = priority;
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
