/*
 * Shows the places of one locality for the category saved in preferences, and opens a detail
 * screen for the one tapped. onCreate reads the locality from the launching intent and the
 * category from Prefrences. It loads the matching records through LocalDAO and copies each name
 * into a ListDataset row, keeping the same order. Because rows and records share that order, the
 * click listener maps a row's position straight back to the record list that onCreate filled, and
 * passes that record's id on.
 */
package com.norlera.ukguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norlera.ukguide.component.ListDataset;
import com.norlera.ukguide.component.MainListAdapter;
import com.norlera.ukguide.database.LocalDAO;
import com.norlera.ukguide.models.FairPriceShop;
import com.norlera.ukguide.models.Hotels;
import com.norlera.ukguide.models.PublicToilet;
import com.norlera.ukguide.setting.Prefrences;

import java.util.ArrayList;

public class SecondListActivity extends ActionBarActivity {

	private ListView listView;
	/**
	 * Locality name from the "locality" intent extra; it is used both as the action bar title and
	 * as the filter for the DAO query.
	 */
	String locality;
	String id;
	/**
	 * Category key, compared without case against "hotel", "fairshop" and "publictoilet"; any
	 * other value leaves the list empty.
	 */
	String selectedMenu;
	ArrayList<ListDataset> listArray;
	MainListAdapter listAdapter;
	ArrayList<Hotels> localityhotels;
	ArrayList<FairPriceShop> shopList;
	ArrayList<PublicToilet> toiletList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second_list);
		locality = getIntent().getStringExtra("locality");
		selectedMenu = Prefrences.getSelectedMenu(getApplicationContext());

		LocalDAO localDao = new LocalDAO(getApplicationContext());
		listArray = new ArrayList<ListDataset>();

		getSupportActionBar().setTitle(locality);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_mtrl_am_alpha);

		// Only the branch for the chosen category fills its record list and the other two stay
		// null, which is why the click handler tests the same key before indexing.
		if (selectedMenu.equalsIgnoreCase("hotel")) {
			localityhotels = new ArrayList<Hotels>();
			localityhotels = localDao.getFilterHotels(locality);
			for (int i = 0; i < localityhotels.size(); i++) {
				// Only the title is set, so the distance, review count and locality views of each
				// row receive null.
				ListDataset data = new ListDataset();
				data.title = localityhotels.get(i).getName();
				listArray.add(data);
			}

		} else if (selectedMenu.equalsIgnoreCase("fairshop")) {
			shopList = new ArrayList<FairPriceShop>();
			shopList = localDao.getFilterFairShop(locality);
			for (int i = 0; i < shopList.size(); i++) {
				ListDataset data = new ListDataset();
				data.title = shopList.get(i).getName();
				listArray.add(data);
			}

		} else if (selectedMenu.equalsIgnoreCase("publictoilet")) {
			toiletList = new ArrayList<PublicToilet>();
			toiletList = localDao.getFilterPublictoilet(locality);
			for (int i = 0; i < toiletList.size(); i++) {
				ListDataset data = new ListDataset();
				data.title = toiletList.get(i).getName();
				listArray.add(data);
			}

		}

		listView = (ListView) findViewById(R.id.listview);
		listAdapter = new MainListAdapter(getApplicationContext(), R.layout.mainlist_item, listArray);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				if (selectedMenu.equalsIgnoreCase("hotel")) {
					Intent intent = new Intent(SecondListActivity.this, ListDetailsMapActivity.class);
					// The id travels as a string under "selectedId"; position indexes the same
					// list the rows were built from.
					intent.putExtra("selectedId", String.valueOf(localityhotels.get(position).getId()));
					startActivity(intent);

				} else if (selectedMenu.equalsIgnoreCase("fairshop")) {
					Intent intent = new Intent(SecondListActivity.this, ListDetailsMapActivity.class);
					intent.putExtra("selectedId", String.valueOf(shopList.get(position).getId()));
					startActivity(intent);

				} else if (selectedMenu.equalsIgnoreCase("publictoilet")) {
					Intent intent = new Intent(SecondListActivity.this, ListDetailsMapActivity.class);
					intent.putExtra("selectedId", String.valueOf(toiletList.get(position).getId()));
					startActivity(intent);

				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_second_list, menu);
		return true;
	}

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
