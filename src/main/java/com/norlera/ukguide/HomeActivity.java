/*
 * Runs the home screen. It shows a header slideshow, which a Timer advances by posting to a
 * main-thread Handler, and a grid of menu tiles that open MainMenuListActivity. On a first start
 * with network, it clears the local database and sends device information with SendDeviceInfo. A
 * success response then starts DatabaseSync, which copies each remote category into the local
 * store in a fixed order. DatabaseSync then marks the device as synced and asks for the current
 * location, so later starts with network only refresh the location. A first start without network
 * shows a dialog that either opens the wireless settings or closes the activity.
 */
package com.norlera.ukguide;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.norlera.ukguide.component.GridViewAdapter;
import com.norlera.ukguide.component.MyLocation;
import com.norlera.ukguide.database.LocalDAO;
import com.norlera.ukguide.database.RemoteDAO;
import com.norlera.ukguide.models.About;
import com.norlera.ukguide.models.AlternateRoutes;
import com.norlera.ukguide.models.Atm;
import com.norlera.ukguide.models.Banks;
import com.norlera.ukguide.models.DrinkingWater;
import com.norlera.ukguide.models.EmergencyContact;
import com.norlera.ukguide.models.FacilityReviews;
import com.norlera.ukguide.models.FairPriceShop;
import com.norlera.ukguide.models.Helipads;
import com.norlera.ukguide.models.Hospitals;
import com.norlera.ukguide.models.Hotels;
import com.norlera.ukguide.models.LandSlideArea;
import com.norlera.ukguide.models.Pahadicuisine;
import com.norlera.ukguide.models.Parking;
import com.norlera.ukguide.models.PetrolPumps;
import com.norlera.ukguide.models.PoliceStation;
import com.norlera.ukguide.models.PublicToilet;
import com.norlera.ukguide.models.TaxiStand;
import com.norlera.ukguide.models.Temple;
import com.norlera.ukguide.models.Updates;
import com.norlera.ukguide.models.Workshops;
import com.norlera.ukguide.setting.AppSettings;
import com.norlera.ukguide.setting.Prefrences;
import com.norlera.ukguide.setting.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends ActionBarActivity {
	/**
	 * Counts slideshow ticks and is never reset; the image shown is this value modulo the array
	 * length, so a value of 7 shows index 7 % 5 = 2, the third image.
	 */
	public int currentimageindex = 0;
	/**
	 * The slideshow cycles through these drawables in this order and wraps back to the first.
	 */
	private int[] IMAGE_IDS = { R.drawable.slider1, R.drawable.slider2, R.drawable.slider3,
			                    R.drawable.slider4, R.drawable.slider5 };
	/**
	 * Looked up again on every slideshow tick rather than once in onCreate.
	 */
	ImageView slidingimage;
	GridView gridview;
	/**
	 * Header container whose height is computed from the screen height in onCreate.
	 */
	LinearLayout headerImage;
	Timer timer;
	TimerTask task;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		this.getSupportActionBar().setTitle("Shubh Badrinath Yatra");
		headerImage=(LinearLayout) findViewById(R.id.header);
		 gridview = (GridView) findViewById(R.id.gridview);
		 // reads overall information
	       Configuration overall_info = getResources().getConfiguration();
	       // screenHeightDp is in density-independent pixels, which is why the header height below
	       // is multiplied by the display density before it is used as pixels.
	       int screenHeight = overall_info.screenHeightDp;
	       ViewGroup.LayoutParams headerParams = headerImage.getLayoutParams();
	       // One third of the screen height in dp plus 50, using integer division, in pixels. For
	       // example, 640 gives 213 + 50 = 263 dp.
	       headerParams.height=(int) (((screenHeight/3)+50) * getResources().getDisplayMetrics().density);
		 // Tiles are supplied by GridViewAdapter; each tile's view must contain the itemtext
		 // TextView that the click listener reads.
		 gridview.setAdapter(new GridViewAdapter(this));
		 // Created on the main thread, so anything posted to it runs on the UI thread; the Timer's
		 // own thread must not touch views directly.
		 final Handler mHandler = new Handler();
		 final Runnable mUpdateResults = new Runnable() {
			 public void run() {
			 AnimateandSlideShow();
			 }
		 };
		// Kept in the field, so that onDestroy can cancel it.
		timer = new Timer();
		// The first image appears after 1 second and then every 4 seconds; fixed-rate scheduling
		// tries to catch up on missed ticks instead of drifting.
		int delay = 1000;
		int period = 4000;
		timer.scheduleAtFixedRate(new TimerTask() {
		 public void run() {
		 mHandler.post(mUpdateResults);
		 }
		 }, delay, period);
		
		 // Saves the 1-based tile position as the selected menu id and passes the 0-based position
		 // as the "index" extra; for example, the third tile stores "3" and sends "2".
		 gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		     public void onItemClick(AdapterView<?> parent, View v,int position, long id) {
		    	Intent intent = new Intent(HomeActivity.this, MainMenuListActivity.class);
		    	Prefrences.setSelectedMenuId(getApplicationContext(), String.valueOf(position+1));
		    	// Takes the label from the tapped tile itself, so the saved menu name matches
		    	// whatever the adapter displayed.
		    	String str=((TextView)v.findViewById(R.id.itemtext)).getText().toString();
		    	Prefrences.setSelectedMenu(getApplicationContext(),str);
		    	intent.putExtra("index", String.valueOf(position));
		    	startActivity(intent);
		     }
		 });
		
		// The device info flag is set only after a successful DatabaseSync, so a returning user
		// with network just gets a location refresh, and without network nothing further happens.
		if (Prefrences.getDeviceInfoStatus(getApplicationContext())) {
			if (Utils.isNetworkAvailable(getApplicationContext()))
				updateCurrentocation();
		} else {
			if (Utils.isNetworkAvailable(getApplicationContext())) {
				LocalDAO localDao = new LocalDAO(getApplicationContext());
				// The local data is wiped before a fresh session; if deleteAllData returns false,
				// no device info is sent and no sync starts.
				boolean result = localDao.deleteAllData();
				if (result)
					createUserSession();
			} else {
				// A first start with no network shows the blocking dialog, whose only choices are
				// opening the settings or finishing the activity.
				networkDialog();
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops the Timer thread so no further slideshow updates are posted after the
		// activity goes away.
		timer.cancel();
		super.onDestroy();
	}

	/**
	 * The empty map is immediately replaced by the device details from Utils, which are handed to
	 * SendDeviceInfo as its only parameter.
	 */
	private void createUserSession() {
		HashMap<String, String> params = new HashMap<String, String>();
		params = Utils.getDeviceInfo(getApplicationContext());
		new SendDeviceInfo().execute(params);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_home, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		// Shares a fixed store link as plain text through the system chooser; any other item falls
		// through to the superclass.
		if (id == R.id.action_share) {
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String shareBody = "https://play.google.com/store/apps/details?id=com.chardhamyatra.ukguide";
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out this site!");
			startActivity(Intent.createChooser(sharingIntent, "Share"));
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Runs on the main thread because it is only called from the Runnable posted to mHandler.
	 */
	private void AnimateandSlideShow() {
		
		slidingimage = (ImageView) findViewById(R.id.fiipper);
		slidingimage.setImageResource(IMAGE_IDS[currentimageindex%IMAGE_IDS.length]);
		currentimageindex++;
		 
	}
	
	/**
	 * Sends device details to the server in the background; as an inner class it uses the activity
	 * both for its dialog and for starting the database sync.
	 */
	class SendDeviceInfo extends AsyncTask<HashMap<String, String>, Void, HashMap<String, String>> {

		ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = new ProgressDialog(HomeActivity.this);
			dialog.setMessage("Syncing device.");
			// The non-cancelable dialog keeps the user on this screen until onPostExecute
			// dismisses it.
			dialog.setCancelable(false);
			dialog.show();

		}

		@Override
		protected HashMap<String, String> doInBackground(HashMap<String, String>... params) {
			HashMap<String, String> result = new HashMap<String, String>();
			RemoteDAO remoteDao = new RemoteDAO();
			// Only the first map passed to execute is sent.
			result = remoteDao.saveDeviceInfo(params[0]);
			return result;
		}

		/**
		 * After completing background task Dismiss the progress dialog *
		 * **/
		@Override
		protected void onPostExecute(HashMap<String, String> result) {
			super.onPostExecute(result);
			dialog.dismiss();
			if (result != null) {
				// Response codes "1" and "2" both count as success. Only then is the data sync
				// considered.
				if (result.get("responseCode").equals("1") || result.get("responseCode").equals("2")) {
					// The sync is skipped once the synced flag is stored, so a success response
					// alone does not cause a second full download.
					if (!Prefrences.getDatabaseSynced(getApplicationContext()))
						createDatabaseSession();
				}
			}
		}

	}
	
	private void createDatabaseSession() {
		new DatabaseSync().execute();
	}
	
	/**
	 * Downloads every content category from RemoteDAO and stores each one through LocalDAO, then
	 * marks the app as synced and starts the location update.
	 */
	class DatabaseSync extends AsyncTask<Void, Void, HashMap<String, String>> {

		ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = new ProgressDialog(HomeActivity.this);
			dialog.setMessage("Syncing server data");
			dialog.setCancelable(false);
			dialog.show();

		}

		@Override
		protected HashMap<String, String> doInBackground(Void... params) {
			// Starts empty, so if the first fetch returns null, an empty map is returned and
			// onPostExecute does not mark the sync done.
			HashMap<String, String> result = new HashMap<String, String>();
			ArrayList<About> aboutList = new ArrayList<About>();
			ArrayList<Hospitals> hospitalsList = new ArrayList<Hospitals>();
			ArrayList<AlternateRoutes> alternateRoutesList = new ArrayList<AlternateRoutes>();
			ArrayList<Atm> atmList = new ArrayList<Atm>();
			ArrayList<Banks> banksList = new ArrayList<Banks>();
			ArrayList<DrinkingWater> drinkingwaterList = new ArrayList<DrinkingWater>();
			ArrayList<EmergencyContact> emergencycontactList = new ArrayList<EmergencyContact>();
			ArrayList<FacilityReviews> facilityreviewsList = new ArrayList<FacilityReviews>();
			ArrayList<FairPriceShop> fairpriceshopList = new ArrayList<FairPriceShop>();
			ArrayList<Helipads> helipadsList = new ArrayList<Helipads>();
			ArrayList<Hotels> hotelsList = new ArrayList<Hotels>();
			ArrayList<LandSlideArea> landslideareaList = new ArrayList<LandSlideArea>();
			ArrayList<com.norlera.ukguide.models.Menu> menusList = new ArrayList<com.norlera.ukguide.models.Menu>();
			ArrayList<Parking> parkingList = new ArrayList<Parking>();
			ArrayList<PetrolPumps> petrolpumpList = new ArrayList<PetrolPumps>();
			ArrayList<PoliceStation> policestationList = new ArrayList<PoliceStation>();
			ArrayList<PublicToilet> publictoiletsList = new ArrayList<PublicToilet>();
			ArrayList<TaxiStand> taxxistandList = new ArrayList<TaxiStand>();
			ArrayList<Temple> templeList = new ArrayList<Temple>();
			ArrayList<Workshops> workshopsList = new ArrayList<Workshops>();
			ArrayList<Updates> updatesList = new ArrayList<Updates>();
			ArrayList<Pahadicuisine> cuisineList = new ArrayList<Pahadicuisine>();
			
			LocalDAO localDao = new LocalDAO(getApplicationContext());
			RemoteDAO remoteDao = new RemoteDAO();
			// Each category is fetched, then saved; the next fetch runs only if that list is
			// non-null and the save's status matches "1" under the == test. result always holds
			// the map from the last save that ran, so a null list stops the chain but keeps that
			// earlier save's status.
			try {
				aboutList = remoteDao.getAbouts();
				if (aboutList != null) {
					result = localDao.saveAbouts(aboutList);
					if (result.get("status") == "1") {
						hospitalsList = remoteDao.getHospitals();
						if (hospitalsList != null) {
							result = localDao.saveHospitals(hospitalsList);
							if (result.get("status") == "1") {
								alternateRoutesList = remoteDao.getAlternateroutes();
								if (alternateRoutesList != null) {
									result = localDao.saveAlternateRoutes(alternateRoutesList);
									if (result.get("status") == "1") {
										atmList = remoteDao.getAtm();
										if (atmList != null) {
											result = localDao.saveAtm(atmList);
											if (result.get("status") == "1") {
												banksList = remoteDao.getBanks();
												if (banksList != null) {
													result = localDao.saveBanks(banksList);
													if (result.get("status") == "1") {
														drinkingwaterList = remoteDao.getDrinkingwater();
														if (drinkingwaterList != null) {
															result = localDao.saveDrinkingwater(drinkingwaterList);
															if (result.get("status") == "1") {
																emergencycontactList = remoteDao.getEmergencycontact();
																if (emergencycontactList != null) {
																	result = localDao.saveEmergencycontact(emergencycontactList);
																	if (result.get("status") == "1") {
																		facilityreviewsList = remoteDao.getFacilityreviews();
																		if (facilityreviewsList != null) {
																			result = localDao.saveFacilityreviews(facilityreviewsList);
																			if (result.get("status") == "1") {
																				fairpriceshopList = remoteDao.getFairpriceshop();
																				if (fairpriceshopList != null) {
																					result = localDao.saveFairpriceshop(fairpriceshopList);
																					if (result.get("status") == "1") {
																						helipadsList = remoteDao.getHelipads();
																						if (helipadsList != null) {
																							result = localDao.saveHelipads(helipadsList);
																							if (result.get("status") == "1") {
																								hotelsList = remoteDao.getHotels();
																								if (hotelsList != null) {
																									result = localDao.saveHotels(hotelsList);
																									if (result.get("status") == "1") {
																										landslideareaList = remoteDao.getLandslidearea();
																										if (landslideareaList != null) {
																											result = localDao.saveLandslidearea(landslideareaList);
																											if (result.get("status") == "1") {
																												// The fully qualified name is used here because
																												// android.view.Menu is also imported for the options
																												// menu.
																												menusList = remoteDao.getMenus();
																												if (menusList != null) {
																													result = localDao.saveMenus(menusList);
																													if (result.get("status") == "1") {
																														parkingList = remoteDao.getParking();
																														if (parkingList != null) {
																															result = localDao.saveparking(parkingList);
																															if (result.get("status") == "1") {
																																petrolpumpList = remoteDao.getPetrolpumps();
																																if (petrolpumpList != null) {
																																	result = localDao.savePetrolpumps(petrolpumpList);
																																	if (result.get("status") == "1") {
																																		policestationList = remoteDao.getPolicestation();
																																		if (policestationList != null) {
																																			result = localDao.savePolicestation(policestationList);
																																			if (result.get("status") == "1") {
																																				publictoiletsList = remoteDao.getPublictoilet();
																																				if (publictoiletsList != null) {
																																					result = localDao.savePublictoilet(publictoiletsList);
																																					if (result.get("status") == "1") {
																																						taxxistandList = remoteDao.getTaxistand();
																																						if (taxxistandList != null) {
																																							result = localDao.saveTaxistand(taxxistandList);
																																							if (result.get("status") == "1") {
																																								templeList = remoteDao.getTemple();
																																								if (templeList != null) {
																																									result = localDao.savetemples(templeList);
																																									if (result.get("status") == "1") {
																																										workshopsList = remoteDao.getWorkshops();
																																										if (workshopsList != null) {
																																											result = localDao.saveWorkshops(workshopsList);
																																											if (result.get("status") == "1") {
																																												updatesList = remoteDao.getUpdates();
																																												if (updatesList != null) {
																																													result = localDao.saveUpdates(updatesList);
																																													if (result.get("status") == "1") {
																																														cuisineList = remoteDao.getPahadicuisine();
																																														if (cuisineList != null) {
																																															// This last save is the end of the chain, so its
																																															// status is the one onPostExecute checks when every
																																															// step has succeeded.
																																															result = localDao.savePahadicuisine(cuisineList);
																																														}
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			} catch (Exception e) {
				// Any exception from a fetch or save ends the chain here, and an empty map is
				// returned, so the sync is not marked done.
				result = new HashMap<String, String>();
				dialog.dismiss();
			}
			// Returns the last save's map, or an empty map if the first list was null or an
			// exception occurred.
			return result;
		}

		/**
		 * After completing background task Dismiss the progress dialog *
		 * **/
		@Override
		protected void onPostExecute(HashMap<String, String> result) {
			super.onPostExecute(result);
			dialog.dismiss();
			// Both flags are set together, so the next onCreate takes the location-only branch and
			// SendDeviceInfo's check skips another sync.
			if (result.get("status")=="1") {
				Prefrences.setDeviceInfoStatus(getApplicationContext(),true);
				Prefrences.setDatabaseSynced(getApplicationContext(), true);
				updateCurrentocation();
			}
		}

	}
	
	/**
	 * Shows a progress dialog and asks for the current position. gotLocation with a non-null
	 * location, or locationNotAvailable, dismisses the dialog.
	 */
	private void updateCurrentocation(){
		// Shown on the UI thread before the lookup starts; the callbacks below are the only places
		// that dismiss it.
		final ProgressDialog dialog = new ProgressDialog(this);
	    dialog.setMessage("Updating your location");
	    dialog.show();
		// MyLocation reports back through the LocationResult callbacks defined next, and
		// initialize at the end starts the lookup.
		MyLocation my_location = new MyLocation(getApplicationContext());
		MyLocation.LocationResult locationResult = new MyLocation.LocationResult(){
		@Override
		public void gotLocation(Location location){
		//Got the location!
		if(location!=null){
		// Coordinates are stored as decimal strings in preferences rather than as numbers.
		Prefrences.setCurrentLattitude(getApplicationContext(), String.valueOf(location.getLatitude()));
	    Prefrences.setCurrentLongitude(getApplicationContext(), String.valueOf(location.getLongitude()));
	    dialog.dismiss();

		}
		}

		@Override
		public void gotLocationAddress(Location location,String address) {
			
			// An address is saved only when both a location and a non-empty address arrive;
			// otherwise the previously stored address is kept.
			if(location!=null&&(address!=null&&!address.equals(""))){
				
				Prefrences.setCurrentLocationAddress(getApplicationContext(), address);
			}
			
		}

		@Override
		public void locationNotAvailable() {
			dialog.dismiss();
		}

		@Override
		public void locationFailed(ConnectionResult connectionResult) {
			
		}

		@Override
		public void locationSuspended(int conn_cause) {
			
		}
		};
		// Starts the lookup; results come back later through the callbacks above, not as a return
		// value.
		my_location.initialize(locationResult);
	}
	
	/**
	 * Offers to open the network settings or to leave the app when there is no connection on a
	 * first start.
	 */
	protected void networkDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("Connection Error");
		builder.setMessage("There is no internet connection");

		builder.setPositiveButton("Connect Now", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				openNetworkSettings();
			}
		});

		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Cancel closes the home activity, since the app cannot continue without the first
				// sync.
				finish();
			}
		});

		// Not cancelable, so the back key or an outside tap cannot dismiss it; the user has to
		// pick one of the two buttons.
		builder.setCancelable(false);
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Opens the system wireless settings with the request code from AppSettings, so a returned
	 * result can be matched to this request.
	 */
	protected void openNetworkSettings() {
		Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
		startActivityForResult(intent, AppSettings.NETWORK_SETTINGS_REQUESTCODE);
	}


}
