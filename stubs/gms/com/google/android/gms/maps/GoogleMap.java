/*
 * Stand-in for Google Play services' GoogleMap, which works only with the Google Play services app on
 * a device. Only the members that UKGuide calls are here, with getters that let a run see what
 * the map was told.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A map that draws nothing but keeps what it is told: its type, where the camera is and at which
 * zoom, and the markers added to it.
 */
public class GoogleMap {

	public static final int MAP_TYPE_NORMAL = 1;

	private final UiSettings uiSettings = new UiSettings();
	private final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
	private int mapType;
	private LatLng cameraTarget;
	private float cameraZoom;

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void setMapType(int type) {
		mapType = type;
	}

	public int getMapType() {
		return mapType;
	}

	/** No location layer is drawn. */
	public void setMyLocationEnabled(boolean enabled) {
	}

	public void moveCamera(CameraUpdate update) {
		cameraTarget = update.target;
		if (update.zoom != null) {
			cameraZoom = update.zoom;
		}
	}

	/** The move is done at once: nothing here is drawn over time. */
	public void animateCamera(CameraUpdate update) {
		moveCamera(update);
	}

	public LatLng getCameraTarget() {
		return cameraTarget;
	}

	public float getCameraZoom() {
		return cameraZoom;
	}

	public void addMarker(MarkerOptions options) {
		markers.add(options);
	}

	public List<MarkerOptions> getMarkers() {
		return markers;
	}
}
