package com.norlera.ukguide.component;

import android.location.Address;
import android.util.Log;

import com.norlera.ukguide.setting.AppSettings;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reverse geocoding through Google's geocoding web service, for when the platform Geocoder has no
 * address. Each result's formatted address becomes the one line of an Address, line 0, as the
 * platform Geocoder gives it.
 */
public class GeocoderDAO {

	private final String TAG = "GeocoderDAO";
	private static final String mGeocodeURL = "https://maps.google.com/maps/api/geocode/json";

	/**
	 * Returns at most maxResult addresses for the point, an empty list when the service knows none,
	 * and throws on a network or parse error.
	 */
	public List<Address> getFromLocation(double latitude, double longitude, int maxResult)
			throws Exception {
		List<Address> addresses = new ArrayList<Address>();
		String requestUrl = mGeocodeURL + "?latlng=" + latitude + "," + longitude + "&sensor=false";
		HttpGet httpGet = new HttpGet(requestUrl);
		HttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		HttpClient httpClient = new DefaultHttpClient(httpParameters);
		HttpResponse response = httpClient.execute(httpGet);
		HttpEntity entity = response.getEntity();
		if (entity != null) {
			JSONObject jsonObj = new JSONObject(EntityUtils.toString(entity));
			JSONArray results = jsonObj.getJSONArray("results");
			for (int count = 0; count < results.length() && count < maxResult; count++) {
				JSONObject result = results.getJSONObject(count);
				Address address = new Address(Locale.getDefault());
				address.setAddressLine(0, result.getString("formatted_address"));
				addresses.add(address);
			}
		} else {
			Log.e(TAG, "Response from server is null");
		}
		return addresses;
	}
}
