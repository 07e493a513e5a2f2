package com.norlera.ukguide;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

/**
 * Shows a bundled HTML page about regional cuisine in a WebView, with a back arrow in the action
 * bar.
 */
public class PahadiCuisine extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pahadi_cuisine);
		getSupportActionBar().setTitle("Pahadi Cuisine");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
		
		WebView view = (WebView) findViewById(R.id.webView1);

		view.loadUrl("file:///android_asset/PahadiCuisine.html");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_pahadi_cuisine, menu);
		return true;
	}

	/**
	 * The Up arrow goes back to the previous screen rather than navigating to a parent activity.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here; Home/Up goes back.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}
		else if(id==android.R.id.home){
			super.onBackPressed();
		}

		return super.onOptionsItemSelected(item);
	}
}
