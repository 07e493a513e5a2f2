/*
 * Shows one category of local facilities as a list and sends taps to a detail map, a second-level
 * list or a phone call. onCreate reads the string extra "index", stores a matching category key
 * through Prefrences, loads that category's records from LocalDAO and copies chosen fields into
 * ListDataset rows for MainListAdapter. The click listener then branches on that stored key.
 * Emergency rows start a call. Hotel, public toilet and fair price shop rows are grouped by
 * locality and are resolved again through LocalDAO. Any other row opens ListDetailsMapActivity
 * with an id derived from its position.
 */
package com.norlera.ukguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.norlera.ukguide.component.ListDataset;
import com.norlera.ukguide.component.MainListAdapter;
import com.norlera.ukguide.database.LocalDAO;
import com.norlera.ukguide.models.About;
import com.norlera.ukguide.models.AlternateRoutes;
import com.norlera.ukguide.models.Atm;
import com.norlera.ukguide.models.Banks;
import com.norlera.ukguide.models.DrinkingWater;
import com.norlera.ukguide.models.EmergencyContact;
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
import com.norlera.ukguide.setting.Prefrences;

import java.util.ArrayList;

public class MainMenuListActivity extends ActionBarActivity {

	private ListView listView;
	MainListAdapter listAdapter;
	/**
	 * Rows handed to the adapter; built in onCreate from exactly one of the category lists below.
	 */
	ArrayList<ListDataset> listArray;
	/**
	 * Per-category records. At most one of these lists is assigned in a given onCreate, the one
	 * matching the received index, and the others stay null. The click listener reads
	 * emergencyList directly, so it depends on the "9" branch having filled it.
	 */
	ArrayList<Hospitals> hospitalList;
	ArrayList<PetrolPumps> petrolPumpsList;
	ArrayList<Temple> templeList;
	ArrayList<Atm> atlList;
	ArrayList<DrinkingWater> drinkingwaterList;
	ArrayList<PoliceStation> policeList;
	ArrayList<PublicToilet> toiletList;
	ArrayList<LandSlideArea> landslideList;
	ArrayList<EmergencyContact> emergencyList;
	ArrayList<Hotels> hoteList;
	ArrayList<Workshops> workshopList;
	ArrayList<AlternateRoutes> routeList;
	ArrayList<Banks> bankList;
	ArrayList<TaxiStand> taxiList;
	ArrayList<Updates> updatesList;
	ArrayList<FairPriceShop> fairpriceList;
	ArrayList<Helipads> helipadList;
	ArrayList<Parking> parkingList;
	ArrayList<Pahadicuisine> cuisineList;
	ArrayList<About> aboutList;
	
	/**
	 * Explanatory text above the list; only the branches for indexes 8, 9, 10, 12, 16, 17 and 18
	 * make it visible and set its text.
	 */
	TextView facilitydescription;
	
	/**
	 * The current position, parsed from strings stored in Prefrences during onCreate.
	 */
	double SourceLat;
	double SourceLng;
	double DesLat;
	double DesLng;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_menu_list);

		
		facilitydescription = (TextView)findViewById(R.id.facilitydescription);
		
		// The "index" extra selects the category. It is matched against the strings "0" to "19"
		// below; any other value leaves listArray empty and the stored menu key unchanged.
		Intent i=getIntent();
		String receivedIndex=i.getStringExtra("index");
		
		getSupportActionBar().setTitle(Prefrences.getSelectedMenu(getApplicationContext()));
		// Enables the Up arrow; its clicks arrive as android.R.id.home in onOptionsItemSelected.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
		
		
		// One DAO instance serves every category query in onCreate; the click handlers create
		// their own instance when they query again.
		LocalDAO localDao=new LocalDAO(getApplicationContext());
		// Double.valueOf parses the stored text and throws NumberFormatException if it is not
		// numeric.
		SourceLat=Double.valueOf(Prefrences.getCurrentLattitude(getApplicationContext()));
		SourceLng=Double.valueOf(Prefrences.getCurrentLongitude(getApplicationContext()));
		
		// Preparing values to be displayed on the list
		listArray = new ArrayList<ListDataset>();
		if(receivedIndex.equalsIgnoreCase("0")){
			// Each branch first records its category key. The click listener later reads this key
			// back to decide how a tap is handled, so the key must match the strings tested there.
			Prefrences.setSelectedMenu(getApplicationContext(), "about");
			aboutList=new ArrayList<About>();
			aboutList=localDao.getAbout("all");
			for (int i1 = 0; i1 < aboutList.size(); i1++) {
				ListDataset data = new ListDataset();
				data.title = aboutList.get(i1).getName();
				listArray.add(data);
			}
		}else if (receivedIndex.equalsIgnoreCase("1")) {
			Prefrences.setSelectedMenu(getApplicationContext(), "hospital");
			hospitalList=new ArrayList<Hospitals>();
			hospitalList=localDao.getHospital("all");
			for (int i1 = 0; i1 < hospitalList.size(); i1++) {
				ListDataset data = new ListDataset();
				data.title = hospitalList.get(i1).getName();
				listArray.add(data);
			}
		}else if(receivedIndex.equalsIgnoreCase("2")){
			Prefrences.setSelectedMenu(getApplicationContext(), "petrolpump");
			petrolPumpsList=new ArrayList<PetrolPumps>();
			petrolPumpsList=localDao.getPetrolpump("all");
			for (int i1 = 0; i1 < petrolPumpsList.size(); i1++) {
				ListDataset data = new ListDataset();
				data.title = petrolPumpsList.get(i1).getName();
				// ListDataset's locality field carries the pump's address here, giving the row a
				// second line of text.
				data.locality=petrolPumpsList.get(i1).getAddress();
				listArray.add(data);
			}
		}
		else if(receivedIndex.equalsIgnoreCase("3")){
			Prefrences.setSelectedMenu(getApplicationContext(), "temple");
			templeList=new ArrayList<Temple>();
			templeList=localDao.getTemple("all");
			for (int i1 = 0; i1 < templeList.size(); i1++) {
				ListDataset data = new ListDataset();
				data.title = templeList.get(i1).getName();
				listArray.add(data);
			}
		}
		else if(receivedIndex.equalsIgnoreCase("4")){
			Prefrences.setSelectedMenu(getApplicationContext(), "atm");
			atlList=new ArrayList<Atm>();
			atlList=localDao.getAtm("all");
			for (int i1 = 0; i1 < atlList.size(); i1++) {
				ListDataset data = new ListDataset();
				data.title = atlList.get(i1).getName();
				listArray.add(data);
			}
		}
		else if(receivedIndex.equalsIgnoreCase("5")){
			Prefrences.setSelectedMenu(getApplicationContext(), "drinkingwater");
			drinkingwaterList=new ArrayList<DrinkingWater>();
			drinkingwaterList=localDao.getDrinkingwater("all");
			for (int i1 = 0; i1 < drinkingwaterList.size(); i1++) {
				ListDataset data = new ListDataset();
				data.title = drinkingwaterList.get(i1).getName();
				listArray.add(data);
			}
		}
		else if(receivedIndex.equalsIgnoreCase("6")){
			Prefrences.setSelectedMenu(getApplicationContext(), "policestation");
			policeList=new ArrayList<PoliceStation>();
			policeList=localDao.getPolicestation("all");
			for (int i1 = 0; i1 < policeList.size(); i1++) {
				ListDataset data = new ListDataset();
				data.title = policeList.get(i1).getStationName();
				listArray.add(data);
			}
		}
		else if(receivedIndex.equalsIgnoreCase("7")){
			Prefrences.setSelectedMenu(getApplicationContext(), "publictoilet");
			toiletList=new ArrayList<PublicToilet>();
			// Rows for this category come from the filtered toilet list and are titled by
			// locality. A tap does not map to one toilet; the listener looks the locality up
			// again.
			toiletList=localDao.getFilterToiletList();
			for (int i1 = 0; i1 < toiletList.size(); i1++) {
				ListDataset data = new ListDataset();
				data.title = toiletList.get(i1).getLocality();
				listArray.add(data);
			}
		}
		else if(receivedIndex.equalsIgnoreCase("8")){
			facilitydescription.setVisibility(View.VISIBLE);
			facilitydescription.setText("These are the locations on Joshimath-Badrinath NH-58, where you can come across land slide in case of continuous rain. You should be cautious at these locations. Normally Border Road Organization (BRO) is always alert on these locations and used to clear the road in the minimum possible time.");
			Prefrences.setSelectedMenu(getApplicationContext(), "landslide");
			landslideList=new ArrayList<LandSlideArea>();
			landslideList=localDao.getLandslidearea("all");
			for (int i1 = 0; i1 < landslideList.size(); i1++) {
				ListDataset data = new ListDataset();
				data.title = landslideList.get(i1).getName();
				listArray.add(data);
			}
		}
		else if(receivedIndex.equalsIgnoreCase("9")){
			Prefrences.setSelectedMenu(getApplicationContext(), "emergency");
			facilitydescription.setVisibility(View.VISIBLE);
			facilitydescription.setText("In case of any emergency you can contact the concerned person. If you come across any natural calamity you should contact the disaster control room and to give information about road you should contact engineers of PWD/BRO/NH.");
			emergencyList=new ArrayList<EmergencyContact>();
			emergencyList=localDao.getEmergencycontact("all");
			for (int i1 = 0; i1 < emergencyList.size(); i1++) {
				ListDataset data = new ListDataset();
				data.title = emergencyList.get(i1).getName();
				// The locality and distance fields of ListDataset are reused to show the
				// designation and phone number. The number is the contact number when that is
				// non-empty, otherwise the helpline number. For example, a record with contact ""
				// and helpline "112" shows "112".
				data.locality=emergencyList.get(i1).getDesignation();
				if(emergencyList.get(i1).getContactNo().toString().equalsIgnoreCase("")){
					data.distance=emergencyList.get(i1).getHelpLineNo();
				}
				else{
					data.distance=emergencyList.get(i1).getContactNo();
				}
				listArray.add(data);
			}
		}
		else if(receivedIndex.equalsIgnoreCase("10")){
			Prefrences.setSelectedMenu(getApplicationContext(), "hotel");
			
			facilitydescription.setVisibility(View.VISIBLE);
			facilitydescription.setText("Apart from hotels and guest houses in Joshimath, Govindghat, Pandukeshwar and Badrinath, you are being introduced with few other villages where you can get shelter in case of any emergency/natural disaster. ");
			
			
			hoteList=new ArrayList<Hotels>();
			// As with toilets, hotel rows are titled by locality, and each locality is expanded
			// again by the click listener.
			hoteList=localDao.getFilterHotelsList();
			for (int i1 = 0; i1 < hoteList.size(); i1++) {
				ListDataset data = new ListDataset();
				data.title = hoteList.get(i1).getLocality();
				listArray.add(data);
			}
		}
		else if(receivedIndex.equalsIgnoreCase("11")){
			Prefrences.setSelectedMenu(getApplicationContext(), "workshop");
			workshopList=new ArrayList<Workshops>();
			workshopList=localDao.getWorkshops("all");
			for (int i1 = 0; i1 < workshopList.size(); i1++) {
				ListDataset data = new ListDataset();
				data.title = workshopList.get(i1).getName();
				listArray.add(data);
			}
		}
		else if(receivedIndex.equalsIgnoreCase("12")){
			Prefrences.setSelectedMenu(getApplicationContext(), "alternateroutes");
			facilitydescription.setVisibility(View.VISIBLE);
			facilitydescription.setText("There are few alternate trek routes available on NH-58, which can be used in case of road blocks. If you find some landslide on the road and vehicular movement is not possible you can use these trek routes to continue your journey.");
			routeList=new ArrayList<AlternateRoutes>();
			routeList=localDao.getAlternateroutes("all");
			for (int i1 = 0; i1 < routeList.size(); i1++) {
				ListDataset data = new ListDataset();
				data.title = routeList.get(i1).getName();
				listArray.add(data);
			}
		}
		else if(receivedIndex.equalsIgnoreCase("13")){
			Prefrences.setSelectedMenu(getApplicationContext(), "banks");
			bankList=new ArrayList<Banks>();
			bankList=localDao.getbanks("all");
			for (int i1 = 0; i1 < bankList.size(); i1++) {
				ListDataset data = new ListDataset();
				data.title = bankList.get(i1).getName();
				listArray.add(data);
			}
		}
		else if(receivedIndex.equalsIgnoreCase("14")){
			// The stored key is "busstand" even though the records come from getTaxistand. No
			// branch in the click listener tests this key, so these rows use the default
			// position-based handling.
			Prefrences.setSelectedMenu(getApplicationContext(), "busstand");
			taxiList=new ArrayList<TaxiStand>();
			taxiList=localDao.getTaxistand("all");
			for (int i1 = 0; i1 < taxiList.size(); i1++) {
				ListDataset data = new ListDataset();
				data.title = taxiList.get(i1).getName();
				listArray.add(data);
			}
		}
		
		else if(receivedIndex.equalsIgnoreCase("15")){
			Prefrences.setSelectedMenu(getApplicationContext(), "parking");
			parkingList=new ArrayList<Parking>();
			parkingList=localDao.getParking("all");
			for (int i1 = 0; i1 < parkingList.size(); i1++) {
				ListDataset data = new ListDataset();
				data.title = parkingList.get(i1).getName();
				listArray.add(data);
			}
		}
		
		else if(receivedIndex.equalsIgnoreCase("16")){
			Prefrences.setSelectedMenu(getApplicationContext(), "fairshop");
			
			facilitydescription.setVisibility(View.VISIBLE);
			facilitydescription.setText("These are the shops where ration dealers used to store their grain of public distribution system. In case of any emergency you can approach to these dealers for ration, or you can call to supply inspector whose detail is given below:\nSupply Inspector: Mr. Ravi Sharma\nContact: 9000000000");
			
			fairpriceList=new ArrayList<FairPriceShop>();
			// Fair price shops are grouped by locality in the same way as hotels and toilets.
			fairpriceList=localDao.getFilterShopList();
			for (int i1 = 0; i1 < fairpriceList.size(); i1++) {
				ListDataset data = new ListDataset();
				data.title = fairpriceList.get(i1).getLocality();
				listArray.add(data);
			}
		}
		
		else if(receivedIndex.equalsIgnoreCase("17")){
			Prefrences.setSelectedMenu(getApplicationContext(), "helipads");
			
			facilitydescription.setVisibility(View.VISIBLE);
			facilitydescription.setText("Most of the helipads on Joshimath-Badrinath highway are used in case of emergency evacuation. Usually due to easy access to Sri Badrinathji helicopter services are not available for Sri Badrinathji but in case of any emergency/disaster, you can approach to these helipads for evacuation. Continuous Helicopter services are available for Ghangariya from Govindghat helipad.");
			
			
			helipadList=new ArrayList<Helipads>();
			helipadList=localDao.getHelipads("all");
			for (int i1 = 0; i1 < helipadList.size(); i1++) {
				ListDataset data = new ListDataset();
				data.title = helipadList.get(i1).getName();
				listArray.add(data);
			}
		}
		
		else if(receivedIndex.equalsIgnoreCase("18")){
			Prefrences.setSelectedMenu(getApplicationContext(), "pahadicuisine");
			
			facilitydescription.setVisibility(View.VISIBLE);
			facilitydescription.setText("In addition to its natural wealth, Uttarakhand is also rich in its traditional food and sweets. While visiting chardham yatra, you can enjoy mouthwatering traditional and local cuisine. These cuisines represent Uttarakhand with highlighting its culture and tradition.");
			
			cuisineList=new ArrayList<Pahadicuisine>();
			cuisineList=localDao.getPahadicuisine("all");
			for (int i1 = 0; i1 < cuisineList.size(); i1++) {
				ListDataset data = new ListDataset();
				data.title = cuisineList.get(i1).getName();
				// For cuisine rows, locality holds the owner and distance holds the address, so
				// both lines show text rather than place data.
				data.locality=cuisineList.get(i1).getOwner();
				data.distance=cuisineList.get(i1).getAddress();
				listArray.add(data);
			}
		}
		
		else if(receivedIndex.equalsIgnoreCase("19")){
			Prefrences.setSelectedMenu(getApplicationContext(), "updates");
			updatesList=new ArrayList<Updates>();
			updatesList=localDao.getUpdates("all");
			for (int i1 = 0; i1 < updatesList.size(); i1++) {
				ListDataset data = new ListDataset();
				data.title = updatesList.get(i1).getName();
				listArray.add(data);
			}
		}
		
		

		

		listView = (ListView) findViewById(R.id.listview);

		// The adapter renders each ListDataset with the mainlist_item layout. The click handlers
		// below read the row title back from that layout's txtTitle view.
		listAdapter = new MainListAdapter(getApplicationContext(),R.layout.mainlist_item, listArray);
		
		listView.setAdapter(listAdapter);
		

		// The listener is attached after the list is filled. Every branch decides what to open
		// from the category key that the code above stored in Prefrences.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				
				
				if(Prefrences.getSelectedMenu(getApplicationContext())=="emergency"){
					Intent intent;
					// Chooses the number with the same rule used for the row text: the contact
					// number unless it is empty, otherwise the helpline. ACTION_CALL places the
					// call directly rather than opening the dialer, which on Android needs the
					// CALL_PHONE permission.
					if(emergencyList.get(position).getContactNo().toString().equalsIgnoreCase("")){
						 intent = new Intent(
									Intent.ACTION_CALL,
									Uri.parse("tel:"	+emergencyList.get(position).getHelpLineNo()));
					}
					else{
						 intent = new Intent(
									Intent.ACTION_CALL,
									Uri.parse("tel:"	+emergencyList.get(position).getContactNo()));
					}
					
							startActivity(intent);
				}
				else if(Prefrences.getSelectedMenu(getApplicationContext())=="hotel"){
					
					ArrayList<Hotels> filterHotels;
					filterHotels=new ArrayList<Hotels>();
					// The locality is taken from the tapped row's title view rather than from a
					// list, because the row shows the locality string that getFilterHotels
					// expects.
					TextView tv=(TextView)view.findViewById(R.id.txtTitle);
					String locality=tv.getText().toString();
					LocalDAO localDao=new LocalDAO(getApplicationContext());
					filterHotels=localDao.getFilterHotels(locality);
					// When the locality holds one hotel, its id goes straight to the detail map.
					// When it holds more, SecondListActivity receives the locality and lists them.
					if(filterHotels.size()<=1){
						Intent intent = new Intent(MainMenuListActivity.this,ListDetailsMapActivity.class);
						intent.putExtra("selectedId",
								String.valueOf(filterHotels.get(0).getId()));
						startActivity(intent);
					}
					else{
					Intent intent = new Intent(MainMenuListActivity.this,SecondListActivity.class);
					intent.putExtra("locality",locality);
					startActivity(intent);
					}
				}
				else if(Prefrences.getSelectedMenu(getApplicationContext())=="publictoilet"){
					
					ArrayList<PublicToilet> filterToilets;
					filterToilets=new ArrayList<PublicToilet>();
					// Same locality lookup as for hotels, using the toilet-specific DAO filter.
					TextView tv=(TextView)view.findViewById(R.id.txtTitle);
					String locality=tv.getText().toString();
					LocalDAO localDao=new LocalDAO(getApplicationContext());
					filterToilets=localDao.getFilterPublictoilet(locality);
					// With a single toilet at this locality its id opens the map directly;
					// otherwise the locality is passed on for a second list.
					if(filterToilets.size()<=1){
						Intent intent = new Intent(MainMenuListActivity.this,ListDetailsMapActivity.class);
						intent.putExtra("selectedId",
								String.valueOf(filterToilets.get(0).getId()));
						startActivity(intent);
					}
					else{
					Intent intent = new Intent(MainMenuListActivity.this,SecondListActivity.class);
					intent.putExtra("locality",locality);
					startActivity(intent);
					}
				}
				else if(Prefrences.getSelectedMenu(getApplicationContext())=="fairshop"){
					
					ArrayList<FairPriceShop> fairPriceshop;
					fairPriceshop=new ArrayList<FairPriceShop>();
					// Same locality lookup, using getFilterFairShop.
					TextView tv=(TextView)view.findViewById(R.id.txtTitle);
					String locality=tv.getText().toString();
					LocalDAO localDao=new LocalDAO(getApplicationContext());
					fairPriceshop=localDao.getFilterFairShop(locality);
					// With a single shop its id opens the map; with several, SecondListActivity
					// lists them by locality.
					if(fairPriceshop.size()<=1){
						Intent intent = new Intent(MainMenuListActivity.this,ListDetailsMapActivity.class);
						intent.putExtra("selectedId",
								String.valueOf(fairPriceshop.get(0).getId()));
						startActivity(intent);
					}
					else{
					Intent intent = new Intent(MainMenuListActivity.this,SecondListActivity.class);
					intent.putExtra("locality",locality);
					startActivity(intent);
					}
				}
				else{
				// The detail screen receives the row position plus one as the record id, so ids
				// are taken to run from 1 in list order. For example, tapping the third row
				// (position 2) sends "3".
				Intent intent = new Intent(MainMenuListActivity.this,ListDetailsMapActivity.class);
				intent.putExtra("selectedId",
						String.valueOf(position+1));
				startActivity(intent);
				}
			}
		});
	}

	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main_menu_list, menu);
		// Returning true makes the inflated menu visible in the action bar.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here; Home/Up goes back.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is consumed here and triggers no action.
			return true;
		}
		else if(id == android.R.id.home){
			// Up behaves like the Back button and finishes back to the previous screen. The call
			// then still falls through to the superclass handler below for the return value.
			super.onBackPressed();
		}

		return super.onOptionsItemSelected(item);
	}
	
	

}
