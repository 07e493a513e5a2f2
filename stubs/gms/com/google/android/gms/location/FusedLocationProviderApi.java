/*
 * Stand-in for Google Play services' FusedLocationProviderApi, which works only with the Google Play services app on
 * a device. Only the members that UKGuide calls are here.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Fused location, taken here from the device's platform LocationManager and its GPS provider.
 */
public class FusedLocationProviderApi {

	/**
	 * Hands the listener the last known fix at once, when there is one, then each later fix, on
	 * the main thread.
	 */
	public void requestLocationUpdates(GoogleApiClient client, LocationRequest request,
			final LocationListener listener) {
		LocationManager manager = (LocationManager) client.getContext()
				.getSystemService(Context.LOCATION_SERVICE);
		manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0,
				new android.location.LocationListener() {
					@Override
					public void onLocationChanged(Location location) {
						listener.onLocationChanged(location);
					}
				}, Looper.getMainLooper());
		Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (last != null) {
			listener.onLocationChanged(last);
		}
	}
}
