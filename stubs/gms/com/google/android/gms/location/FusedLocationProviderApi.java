/*
 * Stand-in for Google Play services' FusedLocationProviderApi, which works only with the Google Play services app on
 * a device. Only the members that UKGuide calls are here.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Fused location, taken here from the device's platform LocationManager and its GPS provider.
 * A listener has one request at a time: asking again replaces it.
 */
public class FusedLocationProviderApi {

	private final Map<LocationListener, android.location.LocationListener> requests =
			new HashMap<LocationListener, android.location.LocationListener>();

	/**
	 * Hands the listener the last known fix, when there is one, then each later fix, on the main
	 * thread. The client has to be connected.
	 */
	public void requestLocationUpdates(GoogleApiClient client, LocationRequest request,
			final LocationListener listener) {
		if (!client.isConnected()) {
			throw new IllegalStateException("GoogleApiClient is not connected yet.");
		}
		removeLocationUpdates(client, listener);
		LocationManager manager = manager(client);
		final android.location.LocationListener platform = new android.location.LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				listener.onLocationChanged(location);
			}
		};
		requests.put(listener, platform);
		manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0,
				platform, Looper.getMainLooper());
		final Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (last != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					if (requests.get(listener) == platform) {
						platform.onLocationChanged(last);
					}
				}
			});
		}
	}

	/** Ends the listener's request, if it has one. */
	public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
		android.location.LocationListener platform = requests.remove(listener);
		if (platform != null) {
			manager(client).removeUpdates(platform);
		}
	}

	private static LocationManager manager(GoogleApiClient client) {
		return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
	}
}
