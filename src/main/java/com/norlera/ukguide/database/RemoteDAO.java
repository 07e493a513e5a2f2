/*
 * Talks to the app's JSON server over HTTP POST. One method registers device details and one
 * uploads reviews. A set of getters each call one named endpoint and turn the returned JSON array
 * into model objects, one per element. Each call to the server appends the endpoint name to the
 * base address, opens a new DefaultHttpClient with the connection timeout from AppSettings, and
 * reads the whole body as text through readIncomingData before parsing. No mutable state is shared
 * between calls, so the methods can be called in any order. Failures are caught inside each method
 * and show up only as a "-1" code or as an empty or partial list. A separate method asks a public
 * maps directions service for a route between two points and reads the answer from XML.
 */
package com.norlera.ukguide.database;

import android.util.Log;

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
import com.norlera.ukguide.models.Menu;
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds no per-instance data except the log tag, so one instance can serve any number of calls.
 * Every public method blocks until the network reply is read, so it has to run off Android's main
 * thread; if Android rejects network access there, the exception is caught like any other failure.
 */
public class RemoteDAO {

	/**
	 * Tag for the Log.e calls in every server method; getDistanceOnRoad prints its stack trace
	 * instead of using it.
	 */
	private final String TAG         = "RemoteDAO";
	/**
	 * Base address of the server API. Each endpoint is reached by appending a slash and the method
	 * name, so getHotels posts to this value followed by "/getHotels".
	 */
	private static final  String mRemoteServerURL = "https://ukguide-api.example/ukguide/index.php/mobile";
	
	/**
	 * Reads the stream line by line and joins the lines with no separator. A body of "[", newline,
	 * "{...}", newline, "]" becomes "[{...}]", which still parses as JSON because line breaks
	 * between tokens are only whitespace. The stream is closed in the finally block whether
	 * reading ends normally or throws. Any IOException passes to the caller, whose catch block
	 * turns it into a failure result.
	 */
	private  String readIncomingData(InputStream a_is) throws IOException {
	    	StringBuilder sb = null;
	    	try {
	    		sb = new StringBuilder();
	    		// InputStreamReader without a charset decodes with the platform default, which is
	    		// UTF-8 on Android.
	    		BufferedReader r = new BufferedReader(new InputStreamReader(a_is));
	    		String line = r.readLine();
	    		// readLine returns null at end of stream. An empty body gives an empty string,
	    		// which the callers' JSONObject or JSONArray constructors then reject with a
	    		// JSONException.
	    		while (line != null) {
	    			sb.append(line);
	    			line = r.readLine();
	    		}
	    	} finally {
	    		a_is.close();
	    	}
	    	return sb.toString();  
	}
	
	/**
	 * Registers a device by posting form fields to the registerDevice endpoint and returns a map
	 * with two keys, responseCode and message. On success both come from the "code" and "msg"
	 * fields of the JSON reply, kept as strings. When the reply has no entity, or when any
	 * exception occurs, responseCode is "-1" and message says why. Callers therefore check
	 * responseCode instead of catching exceptions.
	 */
	public HashMap<String, String> saveDeviceInfo(HashMap<String, String> _deviceInfo) {
		HashMap<String, String>  apiResponse     = new  HashMap<String, String>();
		String                   apiMethodName   = "registerDevice";
		String                   requestUrl      = mRemoteServerURL + "/" + apiMethodName;		
		 
	    try {
	    	HttpPost httpPost = new HttpPost(requestUrl);
	    	List<NameValuePair> keyValuePairs = new ArrayList<NameValuePair>();
	        // The six device values are looked up by fixed key names in _deviceInfo. A key missing
	        // from the map gives a null value for that form field, and a null map throws inside
	        // the try, so the result is responseCode "-1".
	        BasicNameValuePair deviceID = new BasicNameValuePair("deviceID",_deviceInfo.get("deviceID"));
	        BasicNameValuePair imeiNumber = new BasicNameValuePair("imeiNumber",_deviceInfo.get("imeiNumber"));
	        BasicNameValuePair manufacturer = new BasicNameValuePair("manufacturer",_deviceInfo.get("manufacturer"));
	        BasicNameValuePair modelNumber = new BasicNameValuePair("modelNumber",_deviceInfo.get("modelNumber"));
	        BasicNameValuePair osVersion = new BasicNameValuePair("osVersion",_deviceInfo.get("osVersion"));
		    BasicNameValuePair registeredEmail = new BasicNameValuePair("registeredEmail",_deviceInfo.get("registeredEmail"));
	        
	        // Latitude, longitude, address and country are fixed strings, not values from
	        // _deviceInfo. Every registration sends the same four location fields, whatever the
	        // device reports.
	        BasicNameValuePair latitude = new BasicNameValuePair("latitude","0.0000000");
	        BasicNameValuePair longitude = new BasicNameValuePair("longitude","0.0000000");
	        BasicNameValuePair address = new BasicNameValuePair("address","Example Town 000000");
	        BasicNameValuePair country = new BasicNameValuePair("country","India");
	        // Pairs go into the list in this order, and UrlEncodedFormEntity writes them as
	        // name=value pairs joined by "&". deviceID is therefore first in the request body and
	        // country is last.
	        keyValuePairs.add(deviceID);
	        keyValuePairs.add(imeiNumber);
	        keyValuePairs.add(manufacturer);
	        keyValuePairs.add(modelNumber);
	        keyValuePairs.add(osVersion);
	        keyValuePairs.add(registeredEmail);
	        keyValuePairs.add(latitude);
	        keyValuePairs.add(longitude);
	        keyValuePairs.add(address);
	        keyValuePairs.add(country);
	        httpPost.setEntity(new UrlEncodedFormEntity(keyValuePairs));
			HttpParams httpParameters = new BasicHttpParams();
			// Only the connection timeout comes from AppSettings; these parameters set no separate
			// read timeout.
			HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
			HttpClient httpClient = new DefaultHttpClient(httpParameters);
			HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    // getEntity returns null for a reply without a body. That case is reported as a
		    // failure instead of being parsed.
		    if (entity != null) {
			    InputStream inputStream = entity.getContent();
		    	String result = readIncomingData(inputStream);
		        JSONObject jsonObj = new JSONObject(result);
		        // getString throws when the key is absent. If "code" is found but "msg" is not,
		        // the catch block below overwrites responseCode with "-1". The caller therefore
		        // never sees a success code together with a missing message.
		        apiResponse.put("responseCode", jsonObj.getString("code"));
		        apiResponse.put("message", jsonObj.getString("msg"));
		    }else{
		        apiResponse.put("responseCode", "-1");
		        apiResponse.put("message", "Response from server is null");
			}		  
		} catch (Exception e) {
			apiResponse.put("responseCode", "-1");
			apiResponse.put("message", e.getMessage());
			Log.e(TAG,e.getMessage());
		}  
		return apiResponse;
	}
	
	/**
	 * Uploads any number of reviews in one request. The list is turned into a JSON array and sent
	 * as the single form field reviewsreported. The reply is read into the same responseCode and
	 * message map that saveDeviceInfo returns, with the same "-1" cases.
	 */
	public HashMap<String, String> addReview(ArrayList<FacilityReviews> _reviewInfo) {
		HashMap<String, String> apiResponse  = new  HashMap<String, String>();
		String                   apiMethodName   = "addReview";
		String                   requestUrl      = mRemoteServerURL + "/" + apiMethodName;
	    //constructing post params
	    List<NameValuePair> reviewArray = new ArrayList<NameValuePair>();
	    try {
	    	HttpPost httpPost = new HttpPost(requestUrl);
	        JSONArray reviewList = new JSONArray();
			// Each review becomes an object with the keys deviceId, reviewmessage, menuId and
			// itemId, in list order. For two reviews the field value looks like [{...},{...}]. An
			// empty list sends "[]", and a null list throws inside the try, giving responseCode
			// "-1".
			for(int i=0;i<_reviewInfo.size();i++){
				JSONObject obj = new JSONObject();
				// org.json's put removes a key when it is given a null object. A review whose
				// getter returns null is therefore sent without that key, not with a JSON null.
				obj.put("deviceId",_reviewInfo.get(i).getDeviceId());
				obj.put("reviewmessage",_reviewInfo.get(i).getReviewMessage());
				obj.put("menuId",_reviewInfo.get(i).getMenuID());
				obj.put("itemId",_reviewInfo.get(i).getItemID());
				reviewList.put(obj);
			}
			// toString gives compact JSON text, and UrlEncodedFormEntity then percent-encodes it.
			// The server receives one form field whose decoded value is the whole JSON array.
			BasicNameValuePair reviewsReported = new BasicNameValuePair("reviewsreported",reviewList.toString());
			reviewArray.add(reviewsReported);
			httpPost.setEntity(new UrlEncodedFormEntity(reviewArray));
			HttpParams httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
			HttpClient httpClient = new DefaultHttpClient(httpParameters);
			HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
			    InputStream inputStream = entity.getContent();
		    	String result = readIncomingData(inputStream);
		        JSONObject jsonObj = new JSONObject(result);
		        apiResponse.put("responseCode", jsonObj.getString("code"));
		        apiResponse.put("message", jsonObj.getString("msg"));
		    }else{
		        apiResponse.put("responseCode", "-1");
		        apiResponse.put("message", "Response from server is null");
			}		  
		} catch (Exception e) {
			apiResponse.put("responseCode", "-1");
			apiResponse.put("message", e.getMessage());
			Log.e(TAG,e.getMessage());
		}  
		return apiResponse;
	}
	
	/**
	 * Fetches the about entries by posting to getAbouts and expects a JSON array of objects, each
	 * read into one About in array order. Every key read with getString must be present in every
	 * element. If the third element lacks "description", the loop stops there and the first two
	 * About objects are still returned, because the catch only logs. A reply with no entity, or a
	 * body that is not an array, gives an empty list.
	 */
	public ArrayList<About> getAbouts(){
		String               apiMethodName       = "getAbouts";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<About>    aboutList = new ArrayList<About>();
		try{
			// The POST carries no body; the endpoint name in the URL alone selects the data
			// returned.
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        // Android's getString turns non-string values into text, so a numeric latitude
		        // such as 30.5 is stored as "30.5". Every model field filled here is therefore a
		        // string.
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	About about = new About();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            about.setName(jsonObject.getString("name"));
		            about.setDescription(jsonObject.getString("description"));
		            about.setLatitude(jsonObject.getString("latitude"));
		            about.setLongitude(jsonObject.getString("longitude"));
		            about.setCreationDate(jsonObject.getString("creationDate"));
		            aboutList.add(about);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return aboutList;	  
	} 
	
	/**
	 * Follows the same request and parsing steps as getAbouts and reads nine keys per element into
	 * Hospitals. The JSON key "instrument" (singular) fills setInstruments. The doctor values come
	 * from the flat keys doctorsname, doctorsdesignation and doctorsmobile, so each Hospitals
	 * object holds one string for each of them.
	 */
	public ArrayList<Hospitals> getHospitals(){
		String               apiMethodName       = "getHospitals";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<Hospitals>    hospitalList = new ArrayList<Hospitals>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	Hospitals hospital = new Hospitals();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            hospital.setName(jsonObject.getString("name"));
		            hospital.setFacilities(jsonObject.getString("facilities"));
		            hospital.setInstruments(jsonObject.getString("instrument"));
		            hospital.setDoctorsname(jsonObject.getString("doctorsname"));
		            hospital.setDoctorsDesignation(jsonObject.getString("doctorsdesignation"));
		            hospital.setDoctorsMobile(jsonObject.getString("doctorsmobile"));
		            hospital.setLatitude(jsonObject.getString("latitude"));
		            hospital.setLongitude(jsonObject.getString("longitude"));
		            hospital.setCreationDate(jsonObject.getString("creationDate"));
		            hospitalList.add(hospital);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return hospitalList;	  
	} 
	
	/**
	 * Posts to getAlternateroutes and reads the same five keys as getAbouts (name, description,
	 * latitude, longitude, creationDate) into AlternateRoutes. If the element at index n lacks one
	 * of them, the n routes before it are returned.
	 */
	public ArrayList<AlternateRoutes> getAlternateroutes(){
		String               apiMethodName       = "getAlternateroutes";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<AlternateRoutes>    alternateroutesList = new ArrayList<AlternateRoutes>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	AlternateRoutes routes = new AlternateRoutes();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            routes.setName(jsonObject.getString("name"));
		            routes.setDescription(jsonObject.getString("description"));
		            routes.setLatitude(jsonObject.getString("latitude"));
		            routes.setLongitude(jsonObject.getString("longitude"));
		            routes.setCreationDate(jsonObject.getString("creationDate"));
		            alternateroutesList.add(routes);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return alternateroutesList;	  
	} 
	
	/**
	 * Reads address where getAbouts reads description, plus name, coordinates and creationDate,
	 * one Atm per array element. A reply array of zero length gives an empty list, the same result
	 * as a failed request.
	 */
	public ArrayList<Atm> getAtm(){
		String               apiMethodName       = "getAtm";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<Atm>    atmList = new ArrayList<Atm>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	Atm atm = new Atm();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            atm.setName(jsonObject.getString("name"));
		            atm.setAddress(jsonObject.getString("address"));
		            atm.setLatitude(jsonObject.getString("latitude"));
		            atm.setLongitude(jsonObject.getString("longitude"));
		            atm.setCreationDate(jsonObject.getString("creationDate"));
		            atmList.add(atm);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return atmList;	  
	} 
	
	/**
	 * Reads nine keys per element into Banks. The JSON keys are lowercase (branchmanager,
	 * contactno, helplineno) while the setters are camel case. A change to a server key name only
	 * needs the string literal here to change.
	 */
	public ArrayList<Banks> getBanks(){
		String               apiMethodName       = "getBanks";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<Banks>    bankList = new ArrayList<Banks>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	Banks bank = new Banks();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            bank.setName(jsonObject.getString("name"));
		            bank.setAddress(jsonObject.getString("address"));
		            bank.setHeight(jsonObject.getString("height"));
		            bank.setBranchManager(jsonObject.getString("branchmanager"));
		            bank.setContactNo(jsonObject.getString("contactno"));
		            bank.setHelpLineNo(jsonObject.getString("helplineno"));
		            bank.setLatitude(jsonObject.getString("latitude"));
		            bank.setLongitude(jsonObject.getString("longitude"));
		            bank.setCreationDate(jsonObject.getString("creationDate"));
		            bankList.add(bank);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return bankList;	  
	}   
	
	/**
	 * Adds a height key to the five location fields shared with the other place getters. Height,
	 * like the coordinates, is stored as text even if the server sends a number.
	 */
	public ArrayList<DrinkingWater> getDrinkingwater(){
		String               apiMethodName       = "getDrinkingwater";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<DrinkingWater>    drinkingwaterList = new ArrayList<DrinkingWater>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		  
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	DrinkingWater drinkingwater = new DrinkingWater();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            drinkingwater.setName(jsonObject.getString("name"));
		            drinkingwater.setDescription(jsonObject.getString("description"));
		            drinkingwater.setHeight(jsonObject.getString("height"));
		            drinkingwater.setLatitude(jsonObject.getString("latitude"));
		            drinkingwater.setLongitude(jsonObject.getString("longitude"));
		            drinkingwater.setCreationDate(jsonObject.getString("creationDate"));
		            drinkingwaterList.add(drinkingwater);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return drinkingwaterList;	  
	}   
	
	/**
	 * Unlike the place getters, reads no latitude or longitude. It takes name, contactno,
	 * designation, helplineno and creationDate for each EmergencyContact, and any coordinates in
	 * the server elements are ignored.
	 */
	public ArrayList<EmergencyContact> getEmergencycontact(){
		String               apiMethodName       = "getEmergencycontact";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<EmergencyContact>    emergencyList = new ArrayList<EmergencyContact>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	EmergencyContact econtact = new EmergencyContact();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            econtact.setName(jsonObject.getString("name"));
		            econtact.setContactNo(jsonObject.getString("contactno"));
		            econtact.setDesignation(jsonObject.getString("designation"));
		            econtact.setHelpLineNo(jsonObject.getString("helplineno"));
		            econtact.setCreationDate(jsonObject.getString("creationDate"));
		            emergencyList.add(econtact);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return emergencyList;	  
	}   
	
	/**
	 * Reads back the reviews stored on the server. menuId, itemId and isSync are read as strings
	 * whatever their JSON type, so an isSync of 1 becomes "1". The device id comes from the key
	 * "deviceID", while addReview sends "deviceId", so the two directions name that field
	 * differently.
	 */
	public ArrayList<FacilityReviews> getFacilityreviews(){
		String               apiMethodName       = "getFacilityreviews";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<FacilityReviews>    reviewsList = new ArrayList<FacilityReviews>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	FacilityReviews reviews = new FacilityReviews();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            reviews.setReviewMessage(jsonObject.getString("reviewmessage"));
		            // Calling toString on the String that getString returns gives the same string
		            // back.
		            reviews.setMenuID(jsonObject.getString("menuId").toString());
		            reviews.setItemID(jsonObject.getString("itemId").toString());
		            reviews.setDeviceId(jsonObject.getString("deviceID"));
		            reviews.setIsSync(jsonObject.getString("isSync").toString());
		            reviews.setCreationDate(jsonObject.getString("creationDate"));
		            reviewsList.add(reviews);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return reviewsList;	  
	}   
	/**
	 * Reads nine keys into FairPriceShop, including ownername, ownermobile and locality along with
	 * address and height. A missing key in any element ends the loop and returns the shops parsed
	 * before it.
	 */
	public ArrayList<FairPriceShop> getFairpriceshop(){
		String               apiMethodName       = "getFairpriceshop";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<FairPriceShop>    fairpriceList = new ArrayList<FairPriceShop>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	FairPriceShop priceShop = new FairPriceShop();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            priceShop.setName(jsonObject.getString("name"));
		            priceShop.setAddress(jsonObject.getString("address"));
		            priceShop.setOwnerName(jsonObject.getString("ownername"));
		            priceShop.setOwnerMobile(jsonObject.getString("ownermobile"));
		            priceShop.setHeight(jsonObject.getString("height"));
		            priceShop.setLocality(jsonObject.getString("locality"));
		            priceShop.setLatitude(jsonObject.getString("latitude"));
		            priceShop.setLongitude(jsonObject.getString("longitude"));
		            priceShop.setCreationDate(jsonObject.getString("creationDate"));
		            fairpriceList.add(priceShop);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return fairpriceList;	  
	}   
	
	/**
	 * Reads name, description, helplineno, height, coordinates and creationDate into Helipads.
	 * Here helplineno goes to setHelplineNo, while Banks and EmergencyContact use setHelpLineNo.
	 */
	public ArrayList<Helipads> getHelipads(){
		String               apiMethodName       = "getHelipads";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<Helipads>    helipadList = new ArrayList<Helipads>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	Helipads helipad = new Helipads();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            helipad.setName(jsonObject.getString("name"));
		            helipad.setDescription(jsonObject.getString("description"));
		            helipad.setHelplineNo(jsonObject.getString("helplineno"));
		            helipad.setHeight(jsonObject.getString("height"));
		            helipad.setLatitude(jsonObject.getString("latitude"));
		            helipad.setLongitude(jsonObject.getString("longitude"));
		            helipad.setCreationDate(jsonObject.getString("creationDate"));
		            helipadList.add(helipad);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return helipadList;	  
	}   
	
	/**
	 * Reads nine keys into Hotels. staycapacity is kept as text, so a capacity of 40 arrives as
	 * "40" and has to be parsed by any code that needs a number.
	 */
	public ArrayList<Hotels> getHotels(){
		String               apiMethodName       = "getHotels";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<Hotels>    hotelList = new ArrayList<Hotels>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	Hotels hotel = new Hotels();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            hotel.setName(jsonObject.getString("name"));
		            hotel.setOwner(jsonObject.getString("owner"));
		            hotel.setStayCapacity(jsonObject.getString("staycapacity"));
		            hotel.setContactNo(jsonObject.getString("contactno"));
		            hotel.setLocality(jsonObject.getString("locality"));
		            hotel.setDescription(jsonObject.getString("description"));
		            hotel.setLatitude(jsonObject.getString("latitude"));
		            hotel.setLongitude(jsonObject.getString("longitude"));
		            hotel.setCreationDate(jsonObject.getString("creationDate"));
		            hotelList.add(hotel);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return hotelList;	  
	}   
	
	/**
	 * Reads name, description, instrument, height, coordinates and creationDate into
	 * LandSlideArea. The key "instrument" here feeds setInstrument, the singular setter, unlike
	 * Hospitals.
	 */
	public ArrayList<LandSlideArea> getLandslidearea(){
		String               apiMethodName       = "getLandslidearea";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<LandSlideArea>    landslideList = new ArrayList<LandSlideArea>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	LandSlideArea landslide = new LandSlideArea();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            landslide.setName(jsonObject.getString("name"));
		            landslide.setDescription(jsonObject.getString("description"));
		            landslide.setInstrument(jsonObject.getString("instrument"));
		            landslide.setHeight(jsonObject.getString("height"));
		            landslide.setLatitude(jsonObject.getString("latitude"));
		            landslide.setLongitude(jsonObject.getString("longitude"));
		            landslide.setCreationDate(jsonObject.getString("creationDate"));
		            landslideList.add(landslide);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return landslideList;	  
	}   
	
	/**
	 * Reads only menuname and creationDate for each Menu. No id is taken from the reply, so the
	 * position in the list is the only link back to the element order the server sent.
	 */
	public ArrayList<Menu> getMenus(){
		String               apiMethodName       = "getMenus";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<Menu>    menuList = new ArrayList<Menu>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	Menu menu = new Menu();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            menu.setMenuName(jsonObject.getString("menuname"));
		            menu.setCreationDate(jsonObject.getString("creationDate"));
		            menuList.add(menu);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return menuList;	  
	}   
	
	/**
	 * Reads name, address, height, coordinates and creationDate into Parking. The keys and the
	 * fallback to an empty or partial list are the same as in the other place getters.
	 */
	public ArrayList<Parking> getParking(){
		String               apiMethodName       = "getParking";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<Parking>    parkingList = new ArrayList<Parking>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	Parking parking = new Parking();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            parking.setName(jsonObject.getString("name"));
		            parking.setAddress(jsonObject.getString("address"));
		            parking.setHeight(jsonObject.getString("height"));
		            parking.setLatitude(jsonObject.getString("latitude"));
		            parking.setLongitude(jsonObject.getString("longitude"));
		            parking.setCreationDate(jsonObject.getString("creationDate"));
		            parkingList.add(parking);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return parkingList;	  
	}   
	
	/**
	 * Reads eight keys into PetrolPumps, among them capacity, ownername and ownercontact. capacity
	 * is text, so "5000" and "5,000" would both be kept as the server sent them.
	 */
	public ArrayList<PetrolPumps> getPetrolpumps(){
		String               apiMethodName       = "getPetrolpumps";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<PetrolPumps>    petrolList = new ArrayList<PetrolPumps>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	PetrolPumps petrol = new PetrolPumps();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            petrol.setName(jsonObject.getString("name"));
		            petrol.setAddress(jsonObject.getString("address"));
		            petrol.setCapacity(jsonObject.getString("capacity"));
		            petrol.setOwnerName(jsonObject.getString("ownername"));
		            petrol.setOwnerContact(jsonObject.getString("ownercontact"));
		            petrol.setLatitude(jsonObject.getString("latitude"));
		            petrol.setLongitude(jsonObject.getString("longitude"));
		            petrol.setCreationDate(jsonObject.getString("creationDate"));
		            petrolList.add(petrol);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return petrolList;	  
	}   
	
	/**
	 * Reads the name from the key "stationname" instead of "name", then description, postedperson,
	 * contactno, helplineno, height, coordinates and creationDate. A server element that uses
	 * "name" would make the first element fail and return an empty list.
	 */
	public ArrayList<PoliceStation> getPolicestation(){
		String               apiMethodName       = "getPolicestation";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<PoliceStation>    policeList = new ArrayList<PoliceStation>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	PoliceStation police = new PoliceStation();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            police.setStationName(jsonObject.getString("stationname"));
		            police.setDescription(jsonObject.getString("description"));
		            police.setPostedPerson(jsonObject.getString("postedperson"));
		            police.setContactNo(jsonObject.getString("contactno"));
		            police.setHelplineNo(jsonObject.getString("helplineno"));
		            police.setHeight(jsonObject.getString("height"));
		            police.setLatitude(jsonObject.getString("latitude"));
		            police.setLongitude(jsonObject.getString("longitude"));
		            police.setCreationDate(jsonObject.getString("creationDate"));
		            policeList.add(police);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return policeList;	  
	}   
	
	/**
	 * Reads name, address, locality, coordinates and creationDate into PublicToilet, with no
	 * height key, unlike most of the other place getters.
	 */
	public ArrayList<PublicToilet> getPublictoilet(){
		String               apiMethodName       = "getPublictoilet";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<PublicToilet>    toiletList = new ArrayList<PublicToilet>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	PublicToilet toilet = new PublicToilet();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            toilet.setName(jsonObject.getString("name"));
		            toilet.setAddress(jsonObject.getString("address"));
		            toilet.setLocality(jsonObject.getString("locality"));
		            toilet.setLatitude(jsonObject.getString("latitude"));
		            toilet.setLongitude(jsonObject.getString("longitude"));
		            toilet.setCreationDate(jsonObject.getString("creationDate"));
		            toiletList.add(toilet);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return toiletList;	  
	}   
	
	/**
	 * Reads name, address, height, description, coordinates and creationDate into TaxiStand. This
	 * is the only getter that takes both address and description besides getHotels and
	 * getPahadicuisine.
	 */
	public ArrayList<TaxiStand> getTaxistand(){
		String               apiMethodName       = "getTaxistand";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<TaxiStand>    taxistandList = new ArrayList<TaxiStand>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	TaxiStand taxistand = new TaxiStand();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            taxistand.setName(jsonObject.getString("name"));
		            taxistand.setAddress(jsonObject.getString("address"));
		            taxistand.setHeight(jsonObject.getString("height"));
		            taxistand.setDescription(jsonObject.getString("description"));
		            taxistand.setLatitude(jsonObject.getString("latitude"));
		            taxistand.setLongitude(jsonObject.getString("longitude"));
		            taxistand.setCreationDate(jsonObject.getString("creationDate"));
		            taxistandList.add(taxistand);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return taxistandList;	  
	}  

	/**
	 * Reads name, description, height, coordinates and creationDate into Temple. A failure part
	 * way through returns the temples already parsed.
	 */
	public ArrayList<Temple> getTemple(){
		String               apiMethodName       = "getTemple";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<Temple>    templeList = new ArrayList<Temple>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	Temple temple = new Temple();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            temple.setName(jsonObject.getString("name"));
		            temple.setDescription(jsonObject.getString("description"));
		            temple.setHeight(jsonObject.getString("height"));
		            temple.setLatitude(jsonObject.getString("latitude"));
		            temple.setLongitude(jsonObject.getString("longitude"));
		            temple.setCreationDate(jsonObject.getString("creationDate"));
		            templeList.add(temple);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return templeList;	  
	}  
	
	/**
	 * Reads the phone number from the key "contact", not "contactno" as in Banks and Hotels. It
	 * also reads name, address, ownername, height, coordinates and creationDate into Workshops.
	 */
	public ArrayList<Workshops> getWorkshops(){
		String               apiMethodName       = "getWorkshops";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<Workshops>    workshopList = new ArrayList<Workshops>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	Workshops workshop = new Workshops();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            workshop.setName(jsonObject.getString("name"));
		            workshop.setAddress(jsonObject.getString("address"));
		            workshop.setOwnerName(jsonObject.getString("ownername"));
		            workshop.setContact(jsonObject.getString("contact"));
		            workshop.setHeight(jsonObject.getString("height"));
		            workshop.setLatitude(jsonObject.getString("latitude"));
		            workshop.setLongitude(jsonObject.getString("longitude"));
		            workshop.setCreationDate(jsonObject.getString("creationDate"));
		            workshopList.add(workshop);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return workshopList;	  
	} 
	
	/**
	 * Reads only name, description and creationDate for each Updates object; there are no
	 * coordinates, so these entries cannot be placed on a map from this data.
	 */
	public ArrayList<Updates> getUpdates(){
		String               apiMethodName       = "getUpdates";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<Updates>    updateList = new ArrayList<Updates>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	Updates update = new Updates();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            update.setName(jsonObject.getString("name"));
		            update.setDescription(jsonObject.getString("description"));
		            update.setCreationDate(jsonObject.getString("creationDate"));
		            updateList.add(update);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return updateList;	  
	}  
	
	/**
	 * Reads name, address, owner, description, coordinates and creationDate into Pahadicuisine, in
	 * the same loop as the other getters.
	 */
	public ArrayList<Pahadicuisine> getPahadicuisine(){
		String               apiMethodName       = "getPahadicuisine";
		String               requestUrl          = mRemoteServerURL + "/" + apiMethodName;
		ArrayList<Pahadicuisine>    cuisineList = new ArrayList<Pahadicuisine>();
		try{
			HttpPost httpPost = new HttpPost(requestUrl);
		    HttpParams httpParameters = new BasicHttpParams();
		    HttpConnectionParams.setConnectionTimeout(httpParameters, AppSettings.NETWORK_CONNECTION_TIMEOUT);
		    HttpClient httpClient = new DefaultHttpClient(httpParameters);
		    HttpResponse response = httpClient.execute(httpPost);
		    HttpEntity entity     = response.getEntity();
		    if (entity != null) {
		    	InputStream inputStream = entity.getContent();
		        String result = readIncomingData(inputStream);
		        JSONArray jsonArray = new JSONArray(result);
		        for (int count = 0; count < jsonArray.length(); count++) {
		        	Pahadicuisine cuisine = new Pahadicuisine();
		            JSONObject jsonObject =  jsonArray.getJSONObject(count);
		            cuisine.setName(jsonObject.getString("name"));
		            cuisine.setAddress(jsonObject.getString("address"));
		            cuisine.setOwner(jsonObject.getString("owner"));
		            cuisine.setDescription(jsonObject.getString("description"));
		            // Latitude is read from the key "lattitude" with a double t, unlike every
		            // other getter. The server must send that spelling for this endpoint, or the
		            // first element throws and an empty list is returned.
		            cuisine.setLatitude(jsonObject.getString("lattitude"));
		            cuisine.setLongitude(jsonObject.getString("longitude"));
		            cuisine.setCreationDate(jsonObject.getString("creationDate"));
		            cuisineList.add(cuisine);
		        }
		    }
		}catch(Exception e) {
		    Log.e(TAG,e.getMessage());
		}
		return cuisineList;	  
	}  
	
	/**
	 * Requests a route from the first point (latitude, longitude) to the second (prelatitute,
	 * prelongitude) from a public maps directions service. It returns the text content of the last
	 * "text" element in the XML reply, or " - " when there is none. Any exception gives an empty
	 * string, including the NullPointerException from a reply without an entity.
	 */
	public String  getDistanceOnRoad(double latitude, double longitude,
            double prelatitute, double prelongitude) {
		String result_in_kms = "";
		// Coordinates are appended with Java's default double formatting, so 30.5 and 78.25 give
		// origin=30.5,78.25. Values whose size is below 0.001 would print in scientific notation,
		// such as 1.0E-4. units=metric asks for metric units in the reply.
		String url = "https://maps.google.com/maps/api/directions/xml?"
			+ "origin=" + latitude + "," + longitude
			+ "&destination=" + prelatitute + "," + prelongitude
			+ "&sensor=false&units=metric";
		// Only one tag name is searched. The loop below adds exactly one entry per tag, so args
		// always has one entry and args.get(0) always exists.
		String tag[] = { "text" };
		HttpResponse response = null;

		try {
		// This client is built with default parameters, without the AppSettings connection timeout
		// the server methods use.
		HttpClient httpClient = new DefaultHttpClient();
		HttpContext localContext = new BasicHttpContext();
		HttpPost httpPost = new HttpPost(url);
		response = httpClient.execute(httpPost, localContext);
		InputStream is = response.getEntity().getContent();
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
		// reject DOCTYPE declarations so no external entities get resolved
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (ParserConfigurationException ignored) {
		// parser does not support this feature
		}
		DocumentBuilder builder = factory.newDocumentBuilder();
		Document doc = builder.parse(is);
		if (doc != null) {
		ArrayList<String> args = new ArrayList<String>();
		for (String s : tag) {
		// getElementsByTagName returns matches in document order, so item(getLength() - 1) is the
		// last "text" element. With three matches this reads index 2.
		NodeList nl = doc.getElementsByTagName(s);
		if (nl.getLength() > 0) {
		Node node = nl.item(nl.getLength() - 1);
		args.add(node.getTextContent());
		} else {
		args.add(" - ");
		}
		}
		// Formatting with "%s" returns the collected text unchanged.
		result_in_kms = String.format("%s",args.get(0));
		}
		} catch (Exception e) {
		// The stack trace goes to standard error instead of Log, and the method then returns the
		// empty string it started with.
		e.printStackTrace();
		}
		return result_in_kms;
		}
}
