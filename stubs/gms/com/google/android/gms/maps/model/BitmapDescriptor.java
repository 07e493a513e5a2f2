/*
 * Stand-in for Google Play services' BitmapDescriptor, which works only with the Google Play services app on
 * a device. Only the members that UKGuide calls are here, with getters that let a run see what
 * the map was told.
 */
package com.google.android.gms.maps.model;

/** A marker's icon; here only the default pin in a hue. */
public final class BitmapDescriptor {

	private final float hue;

	BitmapDescriptor(float hue) {
		this.hue = hue;
	}

	public float getHue() {
		return hue;
	}
}
