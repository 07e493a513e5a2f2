/*
 * Stand-in for Google Play services' MapFragment, which works only with the Google Play services app on
 * a device. Only the members that UKGuide calls are here.
 */
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A platform fragment with a plain solid view where the map stands, holding one GoogleMap that draws nothing. */
public class MapFragment extends Fragment {

	private final GoogleMap map = new GoogleMap();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = new View(getActivity());
		view.setBackgroundColor(0xFF8FBC8F);
		return view;
	}

	public void getMapAsync(OnMapReadyCallback callback) {
		callback.onMapReady(map);
	}
}
