/*
 * Shows the detail screen for one place picked from a category list. onCreate reads the category
 * key from Prefrences and the record id from the Intent extra "selectedId", loads that record and
 * its reviews through LocalDAO, fills generic text slots, and leaves the place's coordinates in
 * mapLat/mapLng and its title in name. Those fields are the state every later step reads:
 * onMapReady centres a marker on them, GetDistance sends them with the stored current location to
 * RemoteDAO, and showReviewDialog with Addreview uses name and selectedId. The map and distance
 * requests are started only at the end of onCreate, after the category branch has set those
 * fields. When a network is available, UkGuideService is started on open and again after a review
 * is saved.
 */
package com.norlera.ukguide;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.norlera.ukguide.component.UkGuideService;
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
import com.norlera.ukguide.setting.Prefrences;
import com.norlera.ukguide.setting.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) at the end of onCreate hands the map
 * back to onMapReady once it is ready.
 */
public class ListDetailsMapActivity extends ActionBarActivity implements
        OnMapReadyCallback {

    /**
     * The six textviewN fields are generic slots whose label depends on the category branch. Each
     * branch makes visible only the slots it fills, and may set one back to GONE when its value is
     * an empty string. distance shows the road distance result and reviewBlock receives "No
     * reviews yet." when a place has no reviews.
     */
    TextView textview1, textview2, textview3, textview4, textview5,
            textview6, distance, reviewBlock;

    /**
     * sourceLat/sourceLan hold the device location read once from preferences in onCreate.
     * mapLat/mapLng hold the shown place's coordinates. As fields they start at 0.0 and keep that
     * value when no record sets them, which the distance check at the end of onCreate relies on.
     */
    double sourceLat, sourceLan,mapLat,mapLng;

    /**
     * Hidden when a place's coordinates cannot be parsed (about, hotel) and always for updates,
     * which carry no location.
     */
    RelativeLayout map_container;

    /**
     * Record id taken from the launching Intent as text. It is also passed through Integer.valueOf
     * for every review lookup, so it must be numeric text or that call throws
     * NumberFormatException.
     */
    String selectedId;

    /**
     * Title of the last record in whichever list was loaded. It is used for the action bar title,
     * the map marker title and the review dialog label, and stays null when no branch matches or
     * the list is empty.
     */
    String name;

    /**
     * One list per category. On any one launch only the list of the branch matching the selected
     * menu key is assigned; the rest keep their default null.
     */
    ArrayList<About> abouts;
    ArrayList<Hospitals> hospitalList;
    ArrayList<PetrolPumps> petrolPumpsList;
    ArrayList<Temple> templeList;
    ArrayList<Atm> atlList;
    ArrayList<DrinkingWater> drinkingwaterList;
    ArrayList<PoliceStation> policeList;
    ArrayList<PublicToilet> toiletList;
    ArrayList<LandSlideArea> landslideList;
    ArrayList<Updates> updateList;
    ArrayList<Hotels> hoteList;
    ArrayList<Workshops> workshopList;
    ArrayList<AlternateRoutes> routeList;
    ArrayList<Banks> bankList;
    ArrayList<TaxiStand> taxiList;
    ArrayList<Parking> parkingList;
    ArrayList<FairPriceShop> fairpriceList;
    ArrayList<Helipads> helipadList;
    ArrayList<Pahadicuisine> cuisineList;
    ArrayList<EmergencyContact> emergencyList;
    /**
     * Set to an empty list early in onCreate so it is non-null even when no category branch runs,
     * then replaced by the getReviews result in the branch that does.
     */
    ArrayList<FacilityReviews> reviewsList;

    /**
     * Container that receives one inflated reviewmessages row per review, in the order getReviews
     * returns them.
     */
    LinearLayout reviews;
    /**
     * Kept as a field, not a local, because Addreview.onPostExecute must dismiss the dialog after
     * the save finishes.
     */
    Dialog alertDialog;

    /**
     * Builds the whole screen on the main thread: network service start, current location, view
     * lookup, one category branch that loads data and reviews, then the map and the distance
     * request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_details_map);

        //getting map container
        map_container = (RelativeLayout) findViewById(R.id.map_container);

        //Loading data
        if (Utils.isNetworkAvailable(getApplicationContext())) {
            // Started only when Utils reports a network. Nothing here waits for the service, so
            // the reads below use whatever LocalDAO holds at this moment.
            startService(new Intent(this, UkGuideService.class));
        }

        //getting current location
        sourceLat = Double.valueOf(Prefrences.getCurrentLattitude(getApplicationContext()));
        sourceLan = Double.valueOf(Prefrences.getCurrentLongitude(getApplicationContext()));

        // Gives reviewsList a non-null empty value before any branch replaces it.
        reviewsList = new ArrayList<FacilityReviews>();

        //Getting views
        textview1 = (TextView) findViewById(R.id.textview1);
        textview2 = (TextView) findViewById(R.id.textview2);
        textview3 = (TextView) findViewById(R.id.textview3);
        textview4 = (TextView) findViewById(R.id.textview4);
        textview5 = (TextView) findViewById(R.id.textview5);
        textview6 = (TextView)findViewById(R.id.textview6);
        distance = (TextView) findViewById(R.id.distance);
        reviewBlock = (TextView) findViewById(R.id.reviewBlock);
        reviews = (LinearLayout) findViewById(R.id.reviews);

        //Setting action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(
                R.drawable.abc_ic_ab_back_mtrl_am_alpha);

        //DATABASE operations
        LocalDAO local = new LocalDAO(getApplicationContext());

        //getting selected id and menu
        selectedId = getIntent().getStringExtra("selectedId");
        String selectedName = Prefrences.getSelectedMenu(getApplicationContext());

        // Each branch compares the key case-insensitively, calls its own LocalDAO getter, and
        // passes a fixed numeric category code to getReviews: 1 about, 2 hospital, 3 petrolpump, 4
        // temple, 5 atm, 6 drinkingwater, 7 policestation, 8 publictoilet, 9 landslide, 11 hotel,
        // 12 workshop, 13 alternateroutes, 14 banks, 15 busstand, 16 parking, 17 fairshop, 18
        // helipads, 19 pahadicuisine, 20 updates. A key that matches none leaves the slots empty,
        // name null and the coordinates at 0.0.
        if (selectedName.equalsIgnoreCase("about")) {
            // The loop runs once per returned record and each pass overwrites mapLat, mapLng, name
            // and the slot text, so with several records the last one is what the screen shows.
            abouts = local.getAbout(selectedId);

            for (int i = 0; i < abouts.size(); i++) {
                // Coordinates are parsed inside a try here, so a bad value hides the map instead
                // of ending onCreate. If the latitude parse fails, mapLat keeps its previous
                // value, 0.0 on the first record, and the distance lookup below is then skipped
                // too.
                try {
                    mapLat=Double.valueOf(abouts.get(i).getLatitude());
                    mapLng=Double.valueOf(abouts.get(i).getLongitude());
                }catch (Exception e){
                    map_container.setVisibility(View.GONE);
                }

                textview1.setVisibility(View.VISIBLE);

                String destxt="",des="";
                // The description is stored with "::" separators, and each piece is followed by a
                // blank line. For example "A::B" gives "A\n\nB\n\n". setText runs on every pass,
                // so the slot ends with the full joined text after the last piece.
                String[] description=abouts.get(i).getDescription().split("::");
                for(int j=0;j<description.length;j++){
                    des=des+description[j]+"\n"+"\n";
                    destxt=des;
                    textview1.setText(destxt);
                }
                name = abouts.get(i).getName();

            }

            // Category code 1 selects reviews for about entries; the record id is parsed to int
            // for the lookup.
            reviewsList = local.getReviews(1, Integer.valueOf(selectedId));

            // Each review becomes its own inflated reviewmessages row appended to the reviews
            // container; an empty result shows a placeholder in reviewBlock instead. The same
            // pattern repeats in every branch with a different category code.
            if (reviewsList.size() != 0) {
                for (int i = 0; i < reviewsList.size(); i++) {
                    // With a null parent, the layout_ attributes on the row's root element are not
                    // applied; addView then gives the row the container's default layout params.
                    LinearLayout areviews = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.reviewmessages, null);

                    TextView reviewcount = (TextView) areviews
                            .findViewById(R.id.reviewcount);
                    reviewcount.setText(reviewsList.get(i).getReviewMessage());
                    reviews.addView(areviews);

                }
            } else {
                reviewBlock.setText("No reviews yet.");
            }


        } else if (selectedName.equalsIgnoreCase("hospital")) {
            // Unlike about and hotel, parsing is not guarded here, so hospital latitude and
            // longitude must be numeric text or onCreate throws NumberFormatException. The same
            // holds for every branch below except hotel.
            hospitalList = local.getHospital(selectedId);

            for (int i = 0; i < hospitalList.size(); i++) {
                mapLat=Double.valueOf(hospitalList.get(i).getLatitude());
                mapLng=Double.valueOf(hospitalList.get(i).getLongitude());

                textview1.setVisibility(View.VISIBLE);
                textview3.setVisibility(View.VISIBLE);
                textview4.setVisibility(View.VISIBLE);

                // Names, mobiles and designations are three comma-separated lists read in step by
                // index j, so the mobile and designation lists need at least as many entries as
                // the names or the index throws ArrayIndexOutOfBoundsException.
                String doc[] = hospitalList.get(i).getDoctorsname().toString()
                        .split(",");
                String docno[] = hospitalList.get(i).getDoctorsMobile().toString()
                        .split(",");
                String docdesignation[] = hospitalList.get(i).getDoctorsDesignation()
                        .toString().split(",");
                String doctor = "", designation = "", contact = "";
                for (int j = 0; j < doc.length; j++) {

                    // designation and contact stay empty strings and add nothing. For names "A,B",
                    // designations "Surgeon,Physician" and mobiles "111,222", the text is
                    // "A-Surgeon(111)\nB-Physician(222)\n".
                    doctor = doctor + doc[j] + "-" + designation
                            + docdesignation[j] + "(" + contact + docno[j] + ")"
                            + "\n";
                    textview1.setText("Doctors: " + doctor);

                }

                String facility[] = hospitalList.get(i).getFacilities().toString()
                        .split(",");
                String instrument[] = hospitalList.get(i).getInstruments().toString()
                        .split(",");
                String faciity = "", ins = "";

                // A list with no comma splits into one element and the slot is hidden; this also
                // covers an empty string, which splits into [""]. For example "X-ray,ECG" shows
                // "Facilities: X-ray\nECG\n", while "X-ray" alone is not shown.
                if (facility.length == 1) {
                    textview3.setVisibility(View.GONE);
                } else {
                    for (int j = 0; j < facility.length; j++) {

                        faciity = faciity + facility[j] + "\n";
                        textview3.setText("Facilities: " + faciity);

                    }
                }

                // Same one-element rule as facilities: only a value containing at least one comma
                // is shown, one item per line.
                if (instrument.length == 1) {
                    textview4.setVisibility(View.GONE);
                } else {
                    for (int j = 0; j < instrument.length; j++) {

                        ins = ins + instrument[j] + "\n";
                        textview4.setText("Instruments: " + ins);

                    }

                }

                name = hospitalList.get(i).getName();

            }

            // Category code 2 selects hospital reviews.
            reviewsList = local.getReviews(2, Integer.valueOf(selectedId));

            if (reviewsList.size() != 0) {
                for (int i = 0; i < reviewsList.size(); i++) {
                    LinearLayout areviews = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.reviewmessages, null);

                    TextView reviewcount = (TextView) areviews
                            .findViewById(R.id.reviewcount);
                    reviewcount.setText(reviewsList.get(i).getReviewMessage());

                    reviews.addView(areviews);

                }
            } else {
                reviewBlock.setText("No reviews yet.");
            }

        } else if (selectedName.equalsIgnoreCase("petrolpump")) {
            // Petrol pumps fill five slots with plain labelled values; no field is hidden when it
            // is empty.
            petrolPumpsList = local.getPetrolpump(selectedId);
            for (int i = 0; i < petrolPumpsList.size(); i++) {
                mapLat=Double.valueOf(petrolPumpsList.get(i).getLatitude());
                mapLng=Double.valueOf(petrolPumpsList.get(i).getLongitude());

                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);
                textview3.setVisibility(View.VISIBLE);
                textview4.setVisibility(View.VISIBLE);
                textview5.setVisibility(View.VISIBLE);
                textview1.setText("Name: "
                        + petrolPumpsList.get(i).getName());
                textview2.setText("Address: "
                        + petrolPumpsList.get(i).getAddress());
                textview3.setText("Capacity: "
                        + petrolPumpsList.get(i).getCapacity());
                textview4.setText("Owner Name: "
                        + petrolPumpsList.get(i).getOwnerName());
                textview5.setText("Owner Contact: "
                        + petrolPumpsList.get(i).getOwnerContact());

                name = petrolPumpsList.get(i).getName();
            }

            // Category code 3 selects petrol pump reviews.
            reviewsList = local.getReviews(3, Integer.valueOf(selectedId));

            if (reviewsList.size() != 0) {
                for (int i = 0; i < reviewsList.size(); i++) {
                    LinearLayout areviews = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.reviewmessages, null);

                    TextView reviewcount = (TextView) areviews
                            .findViewById(R.id.reviewcount);
                    reviewcount.setText(reviewsList.get(i).getReviewMessage());

                    reviews.addView(areviews);

                }
            } else {
                reviewBlock.setText("No reviews yet.");
            }

        } else if (selectedName.equalsIgnoreCase("temple")) {
            // Temples fill three labelled slots: name, height and description, shown even when
            // they are empty.
            templeList = local.getTemple(selectedId);

            for (int i = 0; i < templeList.size(); i++) {
                mapLat=Double.valueOf(templeList.get(i).getLatitude());
                mapLng=Double.valueOf(templeList.get(i).getLongitude());

                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);
                textview3.setVisibility(View.VISIBLE);
                textview1.setText("Name: "
                        + templeList.get(i).getName());
                textview2.setText("Height: "
                        + templeList.get(i).getHeight());
                textview3.setText("Description: "
                        + templeList.get(i).getDescription());

                name = templeList.get(i).getName();
            }

            // Category code 4 selects temple reviews.
            reviewsList = local.getReviews(4, Integer.valueOf(selectedId));

            if (reviewsList.size() != 0) {
                for (int i = 0; i < reviewsList.size(); i++) {
                    LinearLayout areviews = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.reviewmessages, null);

                    TextView reviewcount = (TextView) areviews
                            .findViewById(R.id.reviewcount);
                    reviewcount.setText(reviewsList.get(i).getReviewMessage());

                    reviews.addView(areviews);

                }

            } else {
                reviewBlock.setText("No reviews yet.");
            }

        } else if (selectedName.equalsIgnoreCase("atm")) {
            // ATMs show only name and address in the first two slots.
            atlList = local.getAtm(selectedId);

            for (int i = 0; i < atlList.size(); i++) {
                mapLat=Double.valueOf(atlList.get(i).getLatitude());
                mapLng=Double.valueOf(atlList.get(i).getLongitude());

                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);
                textview1.setText("Name: "
                        + atlList.get(i).getName());
                textview2.setText("Address: "
                        + atlList.get(i).getAddress());

                name = atlList.get(i).getName();
            }

            // Category code 5 selects ATM reviews.
            reviewsList = local.getReviews(5, Integer.valueOf(selectedId));

            if (reviewsList.size() != 0) {
                for (int i = 0; i < reviewsList.size(); i++) {
                    LinearLayout areviews = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.reviewmessages, null);

                    TextView reviewcount = (TextView) areviews
                            .findViewById(R.id.reviewcount);
                    reviewcount.setText(reviewsList.get(i).getReviewMessage());

                    reviews.addView(areviews);

                }

            } else {
                reviewBlock.setText("No reviews yet.");
            }

        } else if (selectedName.equalsIgnoreCase("drinkingwater")) {
            // Drinking water points show name and description; the description is shown as stored,
            // without the "::" splitting used for about and cuisine.
            drinkingwaterList = local.getDrinkingwater(selectedId);

            for (int i = 0; i < drinkingwaterList.size(); i++) {
                mapLat=Double.valueOf(drinkingwaterList.get(i).getLatitude());
                mapLng=Double.valueOf(drinkingwaterList.get(i).getLongitude());

                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);
                textview1.setText("Name: "
                        + drinkingwaterList.get(i).getName());
                textview2.setText("Description: "
                        + drinkingwaterList.get(i).getDescription());
                name = drinkingwaterList.get(i).getName();
            }

            // Category code 6 selects drinking water reviews.
            reviewsList = local.getReviews(6, Integer.valueOf(selectedId));

            if (reviewsList.size() != 0) {
                for (int i = 0; i < reviewsList.size(); i++) {
                    LinearLayout areviews = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.reviewmessages, null);

                    TextView reviewcount = (TextView) areviews
                            .findViewById(R.id.reviewcount);
                    reviewcount.setText(reviewsList.get(i).getReviewMessage());

                    reviews.addView(areviews);

                }
            } else {
                reviewBlock.setText("No reviews yet.");
            }

        } else if (selectedName.equalsIgnoreCase("policestation")) {
            // Police stations use slots 1, 2, 3 and 5; slot 4 is left untouched.
            policeList = local.getPolicestation(selectedId);

            for (int i = 0; i < policeList.size(); i++) {
                mapLat=Double.valueOf(policeList.get(i).getLatitude());
                mapLng=Double.valueOf(policeList.get(i).getLongitude());

                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);
                textview3.setVisibility(View.VISIBLE);
                textview5.setVisibility(View.VISIBLE);
                textview1.setText("Station Name: "
                        + policeList.get(i).getStationName());
                textview2.setText("Description: "
                        + policeList.get(i).getDescription());
                String contact = "", pstperson = "";

                // Posted persons and contact numbers are parallel comma lists read by the same
                // index, so the contact list needs at least as many entries as the person list.
                // For example "P1,P2" with "100,200" gives "P1(100)\nP2(200)\n".
                String pstPerson[] = policeList.get(i).getPostedPerson().toString()
                        .split(",");
                String pstNo[] = policeList.get(i).getContactNo().toString()
                        .split(",");

                for (int j = 0; j < pstPerson.length; j++) {

                    pstperson = pstperson + pstPerson[j] + "(" + contact
                            + pstNo[j] + ")" + "\n";
                    textview3.setText("Posted Person: " + pstperson);

                }
                // An empty helpline hides slot 5 again after it was made visible above; otherwise
                // the number is shown with its label.
                if (policeList.get(i).getHelplineNo().toString().equalsIgnoreCase("")) {
                    textview5.setVisibility(View.GONE);
                } else {
                    textview5.setText("Helpline No: " + policeList.get(i).getHelplineNo());
                }

                name = policeList.get(i).getStationName();
            }

            // Category code 7 selects police station reviews.
            reviewsList = local.getReviews(7, Integer.valueOf(selectedId));

            if (reviewsList.size() != 0) {
                for (int i = 0; i < reviewsList.size(); i++) {
                    LinearLayout areviews = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.reviewmessages, null);

                    TextView reviewcount = (TextView) areviews
                            .findViewById(R.id.reviewcount);
                    reviewcount.setText(reviewsList.get(i).getReviewMessage());

                    reviews.addView(areviews);

                }

            } else {
                reviewBlock.setText("No reviews yet.");
            }

        } else if (selectedName.equalsIgnoreCase("publictoilet")) {
            // Public toilets show name and address only.
            toiletList = local.getPublictoilet(selectedId);

            for (int i = 0; i < toiletList.size(); i++) {
                mapLat=Double.valueOf(toiletList.get(i).getLatitude());
                mapLng=Double.valueOf(toiletList.get(i).getLongitude());

                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);
                textview1.setText("Name: "
                        + toiletList.get(i).getName());
                textview2.setText("Address: "
                        + toiletList.get(i).getAddress());
                name = toiletList.get(i).getName();
            }

            // Category code 8 selects public toilet reviews.
            reviewsList = local.getReviews(8, Integer.valueOf(selectedId));

            if (reviewsList.size() != 0) {
                for (int i = 0; i < reviewsList.size(); i++) {
                    LinearLayout areviews = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.reviewmessages, null);

                    TextView reviewcount = (TextView) areviews
                            .findViewById(R.id.reviewcount);
                    reviewcount.setText(reviewsList.get(i).getReviewMessage());

                    reviews.addView(areviews);

                }
            } else {
                reviewBlock.setText("No reviews yet.");
            }

        } else if (selectedName.equalsIgnoreCase("landslide")) {
            // Landslide areas use the same three labelled slots as temples: name, height and
            // description.
            landslideList = local.getLandslidearea(selectedId);

            for (int i = 0; i < landslideList.size(); i++) {
                mapLat=Double.valueOf(landslideList.get(i).getLatitude());
                mapLng=Double.valueOf(landslideList.get(i).getLongitude());

                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);
                textview3.setVisibility(View.VISIBLE);
                textview1.setText("Name: "
                        + landslideList.get(i).getName());
                textview2.setText("Height: "
                        + landslideList.get(i).getHeight());
                textview3.setText("Description: "
                        + landslideList.get(i).getDescription());
                name = landslideList.get(i).getName();
            }

            // Category code 9 selects landslide area reviews.
            reviewsList = local.getReviews(9, Integer.valueOf(selectedId));

            if (reviewsList.size() != 0) {
                for (int i = 0; i < reviewsList.size(); i++) {
                    LinearLayout areviews = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.reviewmessages, null);

                    TextView reviewcount = (TextView) areviews
                            .findViewById(R.id.reviewcount);
                    reviewcount.setText(reviewsList.get(i).getReviewMessage());

                    reviews.addView(areviews);

                }

            } else {
                reviewBlock.setText("No reviews yet.");
            }

        } else if (selectedName.equalsIgnoreCase("hotel")) {

            // Hotels are the only branch besides about whose coordinate parsing is guarded, so a
            // hotel without a valid location still opens with the map hidden.
            hoteList = local.getHotels(selectedId);

            for (int i = 0; i < hoteList.size(); i++) {

                try {
                    mapLat=Double.valueOf(hoteList.get(i).getLatitude());
                    mapLng=Double.valueOf(hoteList.get(i).getLongitude());
                }catch (Exception e){
                    map_container.setVisibility(View.GONE);
                }


                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);
                textview3.setVisibility(View.VISIBLE);
                textview4.setVisibility(View.VISIBLE);
                textview5.setVisibility(View.VISIBLE);

                textview1.setText("Name: " + hoteList.get(i).getName());

                // Each optional hotel field is checked for an empty string: empty hides its slot,
                // otherwise the value is shown with its label. Only the name is always shown.
                if(hoteList.get(i).getDescription().toString().equalsIgnoreCase("")){
                    textview2.setVisibility(View.GONE);
                }else{
                    textview2.setText("Desscription: " + hoteList.get(i).getDescription());
                }

                if(hoteList.get(i).getOwner().toString().equalsIgnoreCase("")){
                    textview3.setVisibility(View.GONE);
                }else{
                    textview3.setText("Owner: " + hoteList.get(i).getOwner());
                }

                if(hoteList.get(i).getStayCapacity().toString().equalsIgnoreCase("")){
                    textview4.setVisibility(View.GONE);
                }else{
                    textview4.setText("Stay Capacity: " + hoteList.get(i).getStayCapacity());
                }

                if(hoteList.get(i).getContactNo().toString().equalsIgnoreCase("")){
                    textview5.setVisibility(View.GONE);
                }else{
                    textview5.setText("Contact: "
                                    + hoteList.get(i).getContactNo());
                }


                name = hoteList.get(i).getName();
            }

            // Category code 11 selects hotel reviews.
            reviewsList = local.getReviews(11, Integer.valueOf(selectedId));

            if (reviewsList.size() != 0) {
                for (int i = 0; i < reviewsList.size(); i++) {
                    LinearLayout areviews = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.reviewmessages, null);

                    TextView reviewcount = (TextView) areviews
                            .findViewById(R.id.reviewcount);
                    reviewcount.setText(reviewsList.get(i).getReviewMessage());

                    reviews.addView(areviews);

                }
            } else {
                reviewBlock.setText("No reviews yet.");
            }

        } else if (selectedName.equalsIgnoreCase("workshop")) {

            // Workshops fill five labelled slots unconditionally: name, address, height, owner and
            // contact.
            workshopList = local.getWorkshops(selectedId);

            for (int i = 0; i < workshopList.size(); i++) {
                mapLat=Double.valueOf(workshopList.get(i).getLatitude());
                mapLng=Double.valueOf(workshopList.get(i).getLongitude());

                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);
                textview3.setVisibility(View.VISIBLE);
                textview4.setVisibility(View.VISIBLE);
                textview5.setVisibility(View.VISIBLE);
                textview1.setText("Name: "
                        + workshopList.get(i).getName());
                textview2.setText("Address: "
                        + workshopList.get(i).getAddress());
                textview3.setText("Height: "
                        + workshopList.get(i).getHeight());
                textview4.setText("Owner: "
                        + workshopList.get(i).getOwnerName());
                textview5.setText("Contact: "
                        + workshopList.get(i).getContact());

                name = workshopList.get(i).getName();

            }

            // Category code 12 selects workshop reviews.
            reviewsList = local.getReviews(12, Integer.valueOf(selectedId));

            if (reviewsList.size() != 0) {
                for (int i = 0; i < reviewsList.size(); i++) {
                    LinearLayout areviews = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.reviewmessages, null);

                    TextView reviewcount = (TextView) areviews
                            .findViewById(R.id.reviewcount);
                    reviewcount.setText(reviewsList.get(i).getReviewMessage());

                    reviews.addView(areviews);

                }
            } else {
                reviewBlock.setText("No reviews yet.");
            }
        } else if (selectedName.equalsIgnoreCase("alternateroutes")) {

            // Alternate routes show name and description in the first two slots.
            routeList = local.getAlternateroutes(selectedId);

            for (int i = 0; i < routeList.size(); i++) {
                mapLat=Double.valueOf(routeList.get(i).getLatitude());
                mapLng=Double.valueOf(routeList.get(i).getLongitude());

                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);
                textview1.setText("Name: "
                        + routeList.get(i).getName());
                textview2.setText("Description: "
                        + routeList.get(i).getDescription());

                name = routeList.get(i).getName();
            }

            // Category code 13 selects alternate route reviews.
            reviewsList = local.getReviews(13, Integer.valueOf(selectedId));

            if (reviewsList.size() != 0) {
                for (int i = 0; i < reviewsList.size(); i++) {
                    LinearLayout areviews = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.reviewmessages, null);

                    TextView reviewcount = (TextView) areviews
                            .findViewById(R.id.reviewcount);
                    reviewcount.setText(reviewsList.get(i).getReviewMessage());

                    reviews.addView(areviews);

                }
            } else {
                reviewBlock.setText("No reviews yet.");
            }

        } else if (selectedName.equalsIgnoreCase("banks")) {

            // Banks are the only branch that uses all six slots. Height and helpline are optional
            // and hidden when empty; the other four are always shown.
            bankList = local.getbanks(selectedId);

            for (int i = 0; i < bankList.size(); i++) {
                mapLat=Double.valueOf(bankList.get(i).getLatitude());
                mapLng=Double.valueOf(bankList.get(i).getLongitude());

                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);
                textview3.setVisibility(View.VISIBLE);
                textview4.setVisibility(View.VISIBLE);
                textview5.setVisibility(View.VISIBLE);
                textview6.setVisibility(View.VISIBLE);

                textview1.setText("Name: " + bankList.get(i).getName());
                textview2.setText("Address: " + bankList.get(i).getAddress());

                if(bankList.get(i).getHeight().toString().equalsIgnoreCase("")){
                    textview3.setVisibility(View.GONE);
                }else{
                    textview3.setText("Height: "
                            + bankList.get(i).getHeight());
                }

                textview4.setText("Branch Manager: "
                        + bankList.get(i).getBranchManager());
                textview5.setText("Contact: "
                        + bankList.get(i).getContactNo());

                if (bankList.get(i).getHelpLineNo().toString().equalsIgnoreCase("")){
                    textview6.setVisibility(View.GONE);
                }else{
                    textview6.setText("Helpline: "
                                    + bankList.get(i).getHelpLineNo());
                }

                name = bankList.get(i).getName();
            }

            // Category code 14 selects bank reviews.
            reviewsList = local.getReviews(14, Integer.valueOf(selectedId));

            if (reviewsList.size() != 0) {
                for (int i = 0; i < reviewsList.size(); i++) {
                    LinearLayout areviews = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.reviewmessages, null);

                    TextView reviewcount = (TextView) areviews
                            .findViewById(R.id.reviewcount);
                    reviewcount.setText(reviewsList.get(i).getReviewMessage());

                    reviews.addView(areviews);
                }
            } else {
                reviewBlock.setText("No reviews yet.");
            }

        } else if (selectedName.equalsIgnoreCase("busstand")) {

            // The "busstand" key loads TaxiStand records through getTaxistand. Description and
            // height are optional and hidden when empty.
            taxiList = local.getTaxistand(selectedId);

            for (int i = 0; i < taxiList.size(); i++) {
                mapLat=Double.valueOf(taxiList.get(i).getLatitude());
                mapLng=Double.valueOf(taxiList.get(i).getLongitude());

                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);
                textview3.setVisibility(View.VISIBLE);
                textview4.setVisibility(View.VISIBLE);

                textview1.setText("Name: " + taxiList.get(i).getName());
                textview2.setText("Address: " + taxiList.get(i).getAddress());

                if(taxiList.get(i).getDescription().equalsIgnoreCase("")){
                    textview3.setVisibility(View.GONE);
                }else{
                    textview3.setText("Description: "
                            + taxiList.get(i).getDescription());
                }

                if(taxiList.get(i).getHeight().equalsIgnoreCase("")){
                    textview4.setVisibility(View.GONE);
                }else{
                    textview4.setText("Height: "
                            + taxiList.get(i).getHeight());
                }

                name = taxiList.get(i).getName();
            }

            // Category code 15 selects the reviews for this key.
            reviewsList = local.getReviews(15, Integer.valueOf(selectedId));

            if (reviewsList.size() != 0) {
                for (int i = 0; i < reviewsList.size(); i++) {
                    LinearLayout areviews = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.reviewmessages, null);

                    TextView reviewcount = (TextView) areviews
                            .findViewById(R.id.reviewcount);
                    reviewcount.setText(reviewsList.get(i).getReviewMessage());

                    reviews.addView(areviews);
                }
            } else {
                reviewBlock.setText("No reviews yet.");
            }

        } else if (selectedName.equalsIgnoreCase("parking")) {

            // Parking shows name and address, plus height only when it is not an empty string.
            parkingList = local.getParking(selectedId);

            for (int i = 0; i < parkingList.size(); i++) {
                mapLat=Double.valueOf(parkingList.get(i).getLatitude());
                mapLng=Double.valueOf(parkingList.get(i).getLongitude());

                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);
                textview3.setVisibility(View.VISIBLE);
                textview1.setText("Name: " + parkingList.get(i).getName());
                textview2.setText("Address: "
                        + parkingList.get(i).getAddress());
                if(parkingList.get(i).getHeight().toString().equalsIgnoreCase("")){
                    textview3.setVisibility(View.GONE);
                }else{
                    textview3.setText("Height: "
                            + parkingList.get(i).getHeight());
                }

                name = parkingList.get(i).getName();
            }

            // Category code 16 selects parking reviews.
            reviewsList = local.getReviews(16, Integer.valueOf(selectedId));

            if (reviewsList.size() != 0) {
                for (int i = 0; i < reviewsList.size(); i++) {
                    LinearLayout areviews = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.reviewmessages, null);

                    TextView reviewcount = (TextView) areviews
                            .findViewById(R.id.reviewcount);
                    reviewcount.setText(reviewsList.get(i).getReviewMessage());

                    reviews.addView(areviews);
                }
            } else {
                reviewBlock.setText("No reviews yet.");
            }

        } else if (selectedName.equalsIgnoreCase("fairshop")) {

            // Fair price shops show five slots; only height is optional and hidden when empty.
            fairpriceList = local.getFairpriceshop(selectedId);

            for (int i = 0; i < fairpriceList.size(); i++) {
                mapLat=Double.valueOf(fairpriceList.get(i).getLatitude());
                mapLng=Double.valueOf(fairpriceList.get(i).getLongitude());

                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);
                textview3.setVisibility(View.VISIBLE);
                textview4.setVisibility(View.VISIBLE);
                textview5.setVisibility(View.VISIBLE);

                textview1.setText("Name: "
                        + fairpriceList.get(i).getName());
                textview2.setText("Address: "
                        + fairpriceList.get(i).getAddress());

                if(fairpriceList.get(i).getHeight().toString().equalsIgnoreCase("")){
                    textview3.setVisibility(View.GONE);
                }else{
                    textview3.setText("Height: "
                            + fairpriceList.get(i).getHeight());
                }
                textview4.setText("Owner: "
                        + fairpriceList.get(i).getOwnerName());
                textview5.setText("Contact: "
                        + fairpriceList.get(i).getOwnerMobile());

                name = fairpriceList.get(i).getName();
            }

            // Category code 17 selects fair price shop reviews.
            reviewsList = local.getReviews(17, Integer.valueOf(selectedId));

            if (reviewsList.size() != 0) {
                for (int i = 0; i < reviewsList.size(); i++) {
                    LinearLayout areviews = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.reviewmessages, null);

                    TextView reviewcount = (TextView) areviews
                            .findViewById(R.id.reviewcount);
                    reviewcount.setText(reviewsList.get(i).getReviewMessage());

                    reviews.addView(areviews);
                }
            } else {
                reviewBlock.setText("No reviews yet.");
            }

        } else if (selectedName.equalsIgnoreCase("helipads")) {

            // Helipads show name and description always, and height and helpline only when they
            // are not empty strings.
            helipadList = local.getHelipads(selectedId);

            for (int i = 0; i < helipadList.size(); i++) {
                mapLat=Double.valueOf(helipadList.get(i).getLatitude());
                mapLng=Double.valueOf(helipadList.get(i).getLongitude());

                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);
                textview3.setVisibility(View.VISIBLE);
                textview4.setVisibility(View.VISIBLE);

                textview1.setText("Name: " + helipadList.get(i).getName());

                if(helipadList.get(i).getHeight().toString().equalsIgnoreCase("")){
                    textview2.setVisibility(View.GONE);
                }else{
                    textview2.setText("Height: "
                            + helipadList.get(i).getHeight());
                }
                textview3.setText("Description: "
                        + helipadList.get(i).getDescription());

                if(helipadList.get(i).getHelplineNo().toString().equalsIgnoreCase("")){
                    textview4.setVisibility(View.GONE);
                }else{
                    textview4.setText("Helpline No: "
                                    + helipadList.get(i).getHelplineNo());
                }
                name = helipadList.get(i).getName();
            }

            // Category code 18 selects helipad reviews.
            reviewsList = local.getReviews(18, Integer.valueOf(selectedId));

            if (reviewsList.size() != 0) {
                for (int i = 0; i < reviewsList.size(); i++) {
                    LinearLayout areviews = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.reviewmessages, null);

                    TextView reviewcount = (TextView) areviews
                            .findViewById(R.id.reviewcount);
                    reviewcount.setText(reviewsList.get(i).getReviewMessage());

                    reviews.addView(areviews);
                }
            } else {
                reviewBlock.setText("No reviews yet.");
            }

        } else if (selectedName.equalsIgnoreCase("pahadicuisine")) {

            cuisineList = local.getPahadicuisine(selectedId);

            for (int i = 0; i < cuisineList.size(); i++) {
                mapLat=Double.valueOf(cuisineList.get(i).getLatitude());
                mapLng=Double.valueOf(cuisineList.get(i).getLongitude());

                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);
                textview3.setVisibility(View.VISIBLE);
                textview4.setVisibility(View.VISIBLE);

                textview1.setText("Name: " + cuisineList.get(i).getName());
                textview2.setText("Owner: " + cuisineList.get(i).getOwner());
                textview3.setText("Address: "
                        + cuisineList.get(i).getAddress());

                // Like about, the description is "::"-separated, but here each piece ends with a
                // single newline and no label is added. For example "Aloo::Mandua" gives
                // "Aloo\nMandua\n".
                String des=cuisineList.get(i).getDescription();
                String disc[] =des.split("::");

                String descpn = "";
                for (int j = 0; j < disc.length; j++) {

                    descpn = descpn + disc[j] + "\n";
                     textview4.setText(descpn);

                }

                name = cuisineList.get(i).getName();
            }

            // Category code 19 selects cuisine reviews.
            reviewsList = local.getReviews(19, Integer.valueOf(selectedId));

            if (reviewsList.size() != 0) {
                for (int i = 0; i < reviewsList.size(); i++) {
                    LinearLayout areviews = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.reviewmessages, null);

                    TextView reviewcount = (TextView) areviews
                            .findViewById(R.id.reviewcount);
                    reviewcount.setText(reviewsList.get(i).getReviewMessage());

                    reviews.addView(areviews);
                }
            } else {
                reviewBlock.setText("No reviews yet.");
            }

        }else if (selectedName.equalsIgnoreCase("updates")) {
            // Updates never set mapLat/mapLng, so the map is hidden up front. The 0.0 latitude
            // also makes the distance check below hide the distance view.
            map_container.setVisibility(View.GONE);

            updateList = local.getUpdates(selectedId);

            for (int i = 0; i < updateList.size(); i++) {

                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);

                // Updates show title and body without labels, unlike every other branch.
                textview1.setText(updateList.get(i).getName());
                textview2.setText(updateList.get(i).getDescription());

                name = updateList.get(i).getName();
            }

            // Category code 20 selects update reviews.
            reviewsList = local.getReviews(20, Integer.valueOf(selectedId));

            if (reviewsList.size() != 0) {
                for (int i = 0; i < reviewsList.size(); i++) {
                    LinearLayout areviews = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.reviewmessages, null);

                    TextView reviewcount = (TextView) areviews
                            .findViewById(R.id.reviewcount);
                    reviewcount.setText(reviewsList.get(i).getReviewMessage());

                    reviews.addView(areviews);
                }
            } else {
                reviewBlock.setText("No reviews yet.");
            }

        }

        // Uses the name from the last loaded record; it is null when nothing was loaded.
        getSupportActionBar().setTitle(name);

        //Loading map

        try {

            // The map comes from the framework FragmentManager, matching the android.app based
            // MapFragment type. A missing fragment or fragment view raises the
            // NullPointerException caught below, and then the map is simply not set up.
            MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.mapView);

            // screenHeightDp is in density-independent pixels, hence the density multiply that
            // follows.
            int screenHeight = getResources()
                    .getConfiguration().screenHeightDp;

            ViewGroup.LayoutParams params = mapFragment.getView()
                    .getLayoutParams();

            // Half the screen height, taken from screenHeightDp, in pixels. For example 640 gives
            // 320 dp. Changing the existing params works here because the first layout pass has
            // not happened yet.
            params.height=(int) (screenHeight/2 * getResources().getDisplayMetrics().density);

            // The callback arrives on the main thread after onCreate returns, so onMapReady reads
            // the coordinates the branch above has already stored.
            mapFragment.getMapAsync(this);

        }catch(NullPointerException npe){

            // Logged only; the rest of onCreate continues without a map.
            Log.e("mapApp", npe.toString());
        }

        // The distance request needs both a network and a set latitude. A mapLat of exactly 0.0,
        // left when no record set it or its parse failed, hides the distance view; any other value
        // starts GetDistance.
        if (Utils.isNetworkAvailable(getApplicationContext())) {
            if(String.valueOf(mapLat).equalsIgnoreCase("0.0") || String.valueOf(mapLat).equalsIgnoreCase("")){
                 distance.setVisibility(View.GONE);
            }else{
                distance.setVisibility(View.VISIBLE);
                // Runs the remote lookup off the main thread; its progress dialog is shown from
                // onPreExecute.
                new GetDistance().execute();
            }

        } else {
            distance.setVisibility(View.GONE);
        }

    }

    /**
     * Adds the items from menu_list_details_map, including the add-review action handled below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_list_details_map, menu);
        return true;
    }

    /**
     * action_settings is consumed with true and does nothing else. The add-review and home
     * branches fall through to the superclass call after their own work.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        } else if (id == R.id.action_addreview) {
            showReviewDialog();
        }

        else if (id == android.R.id.home) {

            // Navigates back like the system back button instead of going to a parent activity.
            super.onBackPressed();

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called once the map from getMapAsync is ready. It uses the mapLat/mapLng and name set in
     * onCreate, so when no coordinates were loaded the camera goes to 0.0, 0.0.
     */
    @Override
    public void onMapReady(GoogleMap map) {

        //Centering map on the selected place
        map.getUiSettings().setAllGesturesEnabled(true);
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Turning on the my-location layer needs a granted location permission; the Maps API
        // throws SecurityException without it.
        map.setMyLocationEnabled(true);
        CameraUpdate center = CameraUpdateFactory
                .newLatLng(new LatLng(mapLat,mapLng));
        // moveCamera jumps to the place at once, then animateCamera zooms on the same point to
        // level 15, so the user sees a short zoom-in rather than a pan from the default view.
        map.moveCamera(center);
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(mapLat, mapLng), 15));
        // The marker is green, titled with the place name, and draggable; dragging it changes
        // nothing stored here.
        map.addMarker(new MarkerOptions()
                .position(new LatLng(mapLat * 1E6 / 1E6, mapLng * 1E6 / 1E6))
                .title(name).draggable(true)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));

    }

    /**
     * Builds a fresh review dialog on every call and keeps it in alertDialog so Addreview can
     * close it. Back closes it, a touch outside does not.
     */
    private void showReviewDialog() {

        alertDialog = new Dialog(this);
        alertDialog.setContentView(R.layout.addreview);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(true);
        alertDialog.setTitle("Add your review!");
        Button post = (Button) alertDialog.findViewById(R.id.btnSubmit);
        final EditText reviewMessage = (EditText) alertDialog.findViewById(R.id.txtEntry);
        TextView ForLabel = (TextView) alertDialog.findViewById(R.id.label_for);
        // Shows which place the review is for, using the same name as the action bar title.
        ForLabel.setText("For: " + name);


        View.OnClickListener postListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Only a zero-length entry is rejected; whitespace such as two spaces has length 2
                // and is accepted as a review.
                if (reviewMessage.length() < 1) {
                    Toast.makeText(getApplicationContext(),
                            "Review should not be empty", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // Each accepted tap starts a new Addreview. The dialog stays open until that
                    // task's onPostExecute dismisses it, while its non-cancellable progress dialog
                    // covers the screen.
                    new Addreview().execute(reviewMessage.getText().toString());
                }


            }
        };

        post.setOnClickListener(postListener);

        alertDialog.show();
    }

    /**
     * Saves one review through LocalDAO on a background thread, then reports the outcome on the
     * main thread. The single String parameter is the review text.
     */
    class Addreview extends AsyncTask<String, Void, HashMap<String, String>> {

        ProgressDialog dialog;

        @Override
        protected HashMap<String, String> doInBackground(String... params) {
            LocalDAO local = new LocalDAO(getApplicationContext());

            // The review is keyed by the selected menu id from preferences and this screen's
            // selectedId, with the device id as author. The literal text "Currentdate" is passed
            // as the last argument.
            HashMap<String, String> reviews = local.addReview(
                    Prefrences.getSelectedMenuId(getApplicationContext()),
                    selectedId,
                    Utils.getDeviceId(getApplicationContext()), params[0],
                    "Currentdate");

            return reviews;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Non-cancellable, so the user cannot act on the screen until the save returns.
            dialog = new ProgressDialog(ListDetailsMapActivity.this);
            dialog.setMessage("please Wait.");
            dialog.setCancelable(false);
            dialog.show();

        }

        @Override
        protected void onPostExecute(HashMap<String, String> result) {
            super.onPostExecute(result);

            // Both the progress dialog and the review dialog close before the result is checked,
            // so a failed save also loses the typed text.
            dialog.dismiss();
            alertDialog.dismiss();

            // Only a "status" value of exactly "1" counts as success. "1".equals also handles a
            // missing key, which falls to the error toast.
            if ("1".equals(result.get("status"))) {
                Toast.makeText(getApplicationContext(),
                        "Your review has been added.", Toast.LENGTH_SHORT)
                        .show();

                // After a successful save the service is started again, but only when a network is
                // available.
                if (Utils.isNetworkAvailable(getApplicationContext())) {
                    startService(new Intent(ListDetailsMapActivity.this,
                            UkGuideService.class));
                }
            }else{
                Toast.makeText(getApplicationContext(),
                        "Some error occured,please try later.", Toast.LENGTH_SHORT)
                        .show();
            }
        }

    }

    /**
     * Fetches the road distance between the stored current location and the shown place off the
     * main thread, covering the screen with a non-cancellable "Loading" dialog meanwhile.
     */
    class GetDistance extends AsyncTask<Void,Void,String>{
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            dialog = new ProgressDialog(ListDetailsMapActivity.this);
            dialog.setCancelable(false);
            dialog.setMessage("Loading");
            dialog.show();

        }

        @Override
        protected String doInBackground(Void... params) {
            RemoteDAO remote = new RemoteDAO();
            // Uses sourceLat/sourceLan read from preferences in onCreate and the place coordinates
            // set by the category branch; the coordinates are not updated while the task runs.
            String distanceResult = remote.getDistanceOnRoad(sourceLat,sourceLan,mapLat, mapLng);

            return distanceResult;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            dialog.dismiss();
            // The returned string is appended unchanged after the label, so its units and format
            // are whatever RemoteDAO returns.
            distance.setText("Distance from your location: " + result);
        }
    }
}
