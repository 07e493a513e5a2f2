/*
 * Builds PahadiCuisine through its lifecycle with Robolectric and checks its action-bar title and
 * that its WebView was pointed at the bundled PahadiCuisine.html asset.
 */
package com.norlera.ukguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PahadiCuisineTest {

	@Test
	public void showsTheBundledPage() throws Exception {
		PahadiCuisine cuisine = Robolectric.buildActivity(PahadiCuisine.class).setup().get();

		assertEquals("Pahadi Cuisine", cuisine.getSupportActionBar().getTitle());
		WebView page = (WebView) cuisine.findViewById(R.id.webView1);
		assertEquals("file:///android_asset/PahadiCuisine.html", shadowOf(page).getLastLoadedUrl());
		// The WebView shadow only records the last URL it was given, so the asset is opened
		// through AssetManager to check its heading; try-with-resources closes the stream.
		try (InputStream asset = cuisine.getAssets().open("PahadiCuisine.html")) {
			assertTrue(new String(asset.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Pahadi Cuisine</h1>"));
		}
	}
}
