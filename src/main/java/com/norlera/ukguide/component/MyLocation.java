package com.norlera.ukguide.component;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.norlera.ukguide.setting.Prefrences;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class MyLocation implements GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener, LocationListener {

	private static final String TAG = MyLocation.class.getSimpleName();
	public Context mContext;
	private GoogleApiClient mGoogleApiClient;
	private LocationRequest mLocationRequest;
	/**
	 * Last fix received; kept so the background lookup can report the address together with the
	 * location it belongs to.
	 */
	private Location bestLocaton = null;
	private LocationResult locationResult;
	private GetLocationAddress mGetLocationAddress;
	/**
	 * Shared by both geocoding paths: written by onLocationChanged and overwritten by
	 * GetLocationAddress when its lookup returns results.
	 */
	List<Address> addresses = null;

	public MyLocation(Context context) {
		mContext = context;
		mGoogleApiClient = new GoogleApiClient.Builder(mContext)
				.addApi(LocationServices.API)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.build();
	}

	public void start() {
		if (mGoogleApiClient != null) {
			mGoogleApiClient.connect();
		}
	}

	public void stop() {
		if (mGoogleApiClient != null) {
			LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
			mGoogleApiClient.disconnect();
		}
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		// A failed connection is reported twice: first with its ConnectionResult, then as no
		// location at all.
		locationResult.locationFailed(connectionResult);
		locationResult.locationNotAvailable();

	}

	@Override
	public void onConnected(Bundle bundle) {
		// High accuracy, with an interval of 60000 ms, which is one fix per minute; onLocationChanged
		// stops the updates after the first fix.
		mLocationRequest = LocationRequest.create();
		mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		mLocationRequest.setInterval(60000); // Update location every minute
		startLocationUpdates();
		LocationServices.FusedLocationApi.requestLocationUpdates(
				mGoogleApiClient, mLocationRequest, this);
	}

	protected void startLocationUpdates() {

		LocationServices.FusedLocationApi.requestLocationUpdates(
				mGoogleApiClient, mLocationRequest, this);
		Log.d("My Location", "Location update started ..............: ");

	}

	@Override
	public void onConnectionSuspended(int cause) {
		locationResult.locationSuspended(cause);
		locationResult.locationNotAvailable();

	}

	@Override
	public void onLocationChanged(Location location) {
		bestLocaton = location;
		locationResult.gotLocation(location);

		Geocoder geocoder;

		geocoder = new Geocoder(mContext, Locale.getDefault());
		Double lat = location.getLatitude();
		Double lng = location.getLongitude();

		try {
			addresses = geocoder.getFromLocation(lat, lng, 1);
		} catch (IOException e) {
			// A geocoder I/O failure is logged and counts as no address, so the remote geocoder
			// is asked instead.
			e.printStackTrace();
			addresses = null;
		}


		if (addresses != null && !addresses.isEmpty()) {
			String address =  addresses	.get(0).getAddressLine(1);
            Prefrences.setCurrentLocationAddress(mContext, addresses.get(0).getAddressLine(0));
            Prefrences.setCurrentCountry(mContext, addresses.get(0).getCountryName());
			locationResult.gotLocationAddress(bestLocaton, address);
		}
		else{
			Log.i(TAG, "Address is null");
			// Coordinates pass to the task as strings and are parsed back in doInBackground; the
			// third value asks for at most one result.
			String[] param = {String.valueOf(lat), String.valueOf(lng), String.valueOf(1)};
			// Fall back to the remote geocoder; the address is reported once it returns
			mGetLocationAddress = new GetLocationAddress();
			mGetLocationAddress.execute(param);

		}
		// stop runs in both branches; a lookup already started keeps running after the client
		// disconnects.
		stop();
	}


	public boolean initialize(LocationResult _locationResult) {
		locationResult = _locationResult;
		// The listener must be set before connecting, since the connection callbacks dereference
		// locationResult as soon as start connects. Always returns false.
		start();
		return false;
	}

	public interface LocationResult {
		void gotLocation(Location location);

		void gotLocationAddress(Location location, String address);

		void locationFailed(ConnectionResult connectionResult);

		void locationNotAvailable();

		void locationSuspended(int cause);
	}

	private class GetLocationAddress extends AsyncTask<String, Void, List<Address>> {

		private ProgressDialog progressDialog;

		@Override
		protected List<Address> doInBackground(String... params) {
			GeocoderDAO geocoderDAO = new GeocoderDAO();
			// Any exception from GeocoderDAO is dropped and leaves the result null, which
			// onPostExecute treats like an empty answer.
			double lat = Double.parseDouble(params[0]);
			double lng = Double.parseDouble(params[1]);
			int maxResult = Integer.parseInt(params[2]);
			List<Address> _locationResult = null;

			try {
				_locationResult = geocoderDAO.getFromLocation(lat, lng, maxResult);
			} catch (Exception ignored) {

			}
			return _locationResult;
		}

		@Override
		protected void onPostExecute(List<Address> _response) {

			// With a null or empty response the listener hears nothing further; unlike the device
			// path, no country is stored.
			if (_response != null && _response.size() > 0) {
				addresses = _response;
				String address = addresses.get(0).getAddressLine(1);
				Prefrences.setCurrentLocationAddress(mContext, addresses.get(0).getAddressLine(0));
				locationResult.gotLocationAddress(bestLocaton, address);
			}
		}
	}


}
