/*
 * Copies lists of model objects into tables of a local SQLite database and reads them back as
 * lists of model objects. It also keeps locally written facility reviews with a sync flag. Each
 * save method inserts one row per list element and reports the outcome as a map with a "status"
 * key ("1" or "-1") and a "message" key. Each get method runs a SELECT, walks the cursor row by
 * row and fills one model object per row, returning null instead of a list when an exception is
 * caught. All methods share one database handle, taken from DatabaseClass in the constructor and
 * fetched again by any method that finds it null. Reviews follow their own cycle: addReview stores
 * a row with isSync "0", getListOfNoNSyncReviews reads rows still at 0, and changeStatusToSynced
 * sets them to 1.
 */
package com.norlera.ukguide.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Its methods are independent of one another and keep no state beyond the shared handle. A get
 * returns only rows that a save, addReview or another writer of the same database has already put
 * in the table, and deleteAllData empties every table that the save methods write.
 */
public class LocalDAO {

    /**
     * Shared handle for every statement in the class. Each method checks it for null before its
     * first statement and asks mDatabase again in that case, so a cleared handle leads to a fresh
     * fetch rather than a NullPointerException.
     */
    private SQLiteDatabase mukguideDB;
    /**
     * Source of the handle, obtained through DatabaseClass.getInstance for the app's local
     * database name. It is kept so that mukguideDB can be fetched again later.
     */
    private DatabaseClass mDatabase;
    /**
     * Context handed to DatabaseClass.getInstance when the handle source is obtained in the
     * constructor.
     */
    private Context mContext;
    private Cursor mCursor;


    /**
     * The handle comes from DatabaseClass under the name AppSettings.APP_LOCAL_DBNAME. All tables
     * named in this class are expected in that database.
     */
    public LocalDAO(final Context _context){

        this.mContext = _context;
        this.mDatabase = DatabaseClass.getInstance(mContext, AppSettings.APP_LOCAL_DBNAME);
        // The handle is fetched once here. Later methods fetch it again only when it has become
        // null.
        this.mukguideDB = mDatabase.getDatabase();
        this.mCursor = null;
    }

    /**
     * Inserts each About in list order into the about table. The status reflects only the last
     * insert: with three items where the second fails and the third succeeds, rowID ends as the
     * third row's id and the status is "1". A null or empty list never reaches insert, so rowID
     * stays -1 and the status is "-1".
     */
    public HashMap<String,String> saveAbouts(ArrayList<About> _aboutList){

        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        // Starting at -1 makes "nothing was inserted" read the same as a failed insert when the
        // status is chosen below.
        long rowID = -1;
        try{

            // One ContentValues serves every item. Each pass puts the same five keys, so every
            // value from the previous item is overwritten and nothing carries over into the next
            // row.
            contentvalues = new ContentValues();
            if(_aboutList != null) {
                for (int count = 0; count < _aboutList.size(); count++) {

                    // Columns name, description, latitude, longitude and creationDate are filled
                    // from the matching getters. getAbout later reads back all but creationDate.
                    contentvalues.put("name", _aboutList.get(count).getName());
                    contentvalues.put("description", _aboutList.get(count).getDescription());
                    contentvalues.put("latitude", _aboutList.get(count).getLatitude());
                    contentvalues.put("longitude", _aboutList.get(count).getLongitude());
                    contentvalues.put("creationDate", _aboutList.get(count).getCreationDate());
                    // Fetches the handle again if it was cleared after construction; the check
                    // runs before every insert, not just once per call.
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // SQLiteDatabase.insert returns the new row id, or -1 when the row could not
                    // be written, rather than throwing for a constraint error. Rows written by
                    // earlier passes stay in the table whatever later passes do.
                    rowID = mukguideDB.insert("about", null, contentvalues);
                }
            }

            // Only the last rowID is tested. A list whose last insert succeeded reports "1" even
            // if earlier items were rejected.
            if(rowID != -1){
                result.put("status","1");
                result.put("message","about table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }

    /**
     * Inserts each Hospitals item into the hospitals table in list order and reports a status map
     * built in the same way as saveAbouts. The status depends only on the last insert, and a null
     * or empty list gives "-1".
     */
    public HashMap<String,String> saveHospitals(ArrayList<Hospitals> _hospitalList){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            // The nine keys are rewritten on every pass, so each row takes its values only from
            // the current item.
            contentvalues = new ContentValues();
            if(_hospitalList != null) {
                for (int count = 0; count < _hospitalList.size(); count++) {
                    contentvalues.put("name", _hospitalList.get(count).getName());
                    contentvalues.put("facilities", _hospitalList.get(count).getFacilities());
                    // getInstruments is stored under the singular column "instrument", and
                    // getHospital reads that same column back into setInstruments.
                    contentvalues.put("instrument", _hospitalList.get(count).getInstruments());
                    contentvalues.put("doctorsname", _hospitalList.get(count).getDoctorsname());
                    contentvalues.put("doctorsdesignation", _hospitalList.get(count).getDoctorsDesignation());
                    contentvalues.put("doctorsmobile", _hospitalList.get(count).getDoctorsMobile());
                    contentvalues.put("latitude", _hospitalList.get(count).getLatitude());
                    contentvalues.put("longitude", _hospitalList.get(count).getLongitude());
                    contentvalues.put("creationDate", _hospitalList.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // A rejected row gives -1 here without an exception, so the loop goes on to
                    // the following items.
                    rowID = mukguideDB.insert("hospitals", null, contentvalues);
                }
            }

            // With two hospitals where only the first insert succeeds, rowID ends at -1 and the
            // whole call reports "-1", although one row was stored.
            if(rowID != -1){
                result.put("status","1");
                result.put("message","hospital table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }

    /**
     * Inserts each AlternateRoutes item into the alternateroutes table and returns a status map.
     * Only the last insert decides the status, and a null or empty list gives "-1".
     */
    public HashMap<String,String> saveAlternateRoutes(ArrayList<AlternateRoutes> _alternateList){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            contentvalues = new ContentValues();
            if(_alternateList != null) {
                for (int count = 0; count < _alternateList.size(); count++) {
                    // Five columns are written. getAlternateroutes reads back name, description,
                    // latitude and longitude but not creationDate.
                    contentvalues.put("name", _alternateList.get(count).getName());
                    contentvalues.put("description", _alternateList.get(count).getDescription());
                    contentvalues.put("latitude", _alternateList.get(count).getLatitude());
                    contentvalues.put("longitude", _alternateList.get(count).getLongitude());
                    contentvalues.put("creationDate", _alternateList.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // Each pass inserts a separate row, so calling this twice with the same list
                    // stores every route twice; nothing here checks for existing rows.
                    rowID = mukguideDB.insert("alternateroutes", null, contentvalues);
                }
            }

            // The message text is fixed; callers should branch on the "status" value, which here
            // means only that the final insert returned a row id.
            if(rowID != -1){
                result.put("status","1");
                result.put("message","about table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }

    /**
     * Inserts each Atm into the atm table and returns a status map that depends only on the last
     * insert. A null or empty list gives "-1".
     */
    public HashMap<String,String> saveAtm(ArrayList<Atm> _atmList){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            contentvalues = new ContentValues();
            if(_atmList != null) {
                for (int count = 0; count < _atmList.size(); count++) {
                    // Atm rows carry an address column instead of a description; getAtm reads
                    // address back.
                    contentvalues.put("name", _atmList.get(count).getName());
                    contentvalues.put("address", _atmList.get(count).getAddress());
                    contentvalues.put("latitude", _atmList.get(count).getLatitude());
                    contentvalues.put("longitude", _atmList.get(count).getLongitude());
                    contentvalues.put("creationDate", _atmList.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // insert gives -1 on a rejected row and the loop continues, so a later success
                    // can hide an earlier rejection.
                    rowID = mukguideDB.insert("atm", null, contentvalues);
                }
            }

            if(rowID != -1){
                result.put("status","1");
                result.put("message","atm table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }

    /**
     * Inserts each Banks item into the banks table and returns a status map. As in the other save
     * methods, only the last insert sets the status, and a null or empty list reports "-1".
     */
    public HashMap<String,String> saveBanks(ArrayList<Banks> _bankList){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            contentvalues = new ContentValues();
            if(_bankList != null) {
                for (int count = 0; count < _bankList.size(); count++) {
                    contentvalues.put("name", _bankList.get(count).getName());
                    contentvalues.put("address", _bankList.get(count).getAddress());
                    // Besides location, a bank row stores height, branchmanager, contactno and
                    // helplineno. getbanks reads each of these back by the same column names.
                    contentvalues.put("height", _bankList.get(count).getHeight());
                    contentvalues.put("branchmanager", _bankList.get(count).getBranchManager());
                    contentvalues.put("contactno", _bankList.get(count).getContactNo());
                    contentvalues.put("helplineno", _bankList.get(count).getHelpLineNo());
                    contentvalues.put("latitude", _bankList.get(count).getLatitude());
                    contentvalues.put("longitude", _bankList.get(count).getLongitude());
                    contentvalues.put("creationDate", _bankList.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // Duplicate items in the list become duplicate rows, since this is a plain
                    // insert with no conflict handling.
                    rowID = mukguideDB.insert("banks", null, contentvalues);
                }
            }

            if(rowID != -1){
                result.put("status","1");
                result.put("message","bank table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }

    /**
     * Inserts each DrinkingWater item into the drinkingwater table and reports a status map that
     * reflects only the last insert. A null or empty list reports "-1".
     */
    public HashMap<String,String> saveDrinkingwater(ArrayList<DrinkingWater> _drinkingList){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            contentvalues = new ContentValues();
            if(_drinkingList != null) {
                for (int count = 0; count < _drinkingList.size(); count++) {
                    contentvalues.put("name", _drinkingList.get(count).getName());
                    contentvalues.put("description", _drinkingList.get(count).getDescription());
                    // height is stored alongside description and location, and getDrinkingwater
                    // reads it back with setHeight.
                    contentvalues.put("height", _drinkingList.get(count).getHeight());
                    contentvalues.put("latitude", _drinkingList.get(count).getLatitude());
                    contentvalues.put("longitude", _drinkingList.get(count).getLongitude());
                    contentvalues.put("creationDate", _drinkingList.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // Because the ContentValues object is reused, a later item cannot inherit a
                    // value from an earlier one: every key is put again before this insert.
                    rowID = mukguideDB.insert("drinkingwater", null, contentvalues);
                }
            }

            if(rowID != -1){
                result.put("status","1");
                result.put("message","drinking water table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
            return result;
    }

    /**
     * Inserts each EmergencyContact into the emergencycontact table and reports a status map. The
     * status comes from the last insert alone, and a null or empty list gives "-1".
     */
    public HashMap<String,String> saveEmergencycontact(ArrayList<EmergencyContact> _emergencyList){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            contentvalues = new ContentValues();
            if(_emergencyList != null) {
                for (int count = 0; count < _emergencyList.size(); count++) {
                    // Contacts have no latitude or longitude columns; only name, contactno,
                    // designation, helplineno and creationDate are written.
                    contentvalues.put("name", _emergencyList.get(count).getName());
                    contentvalues.put("contactno", _emergencyList.get(count).getContactNo());
                    contentvalues.put("designation", _emergencyList.get(count).getDesignation());
                    contentvalues.put("helplineno", _emergencyList.get(count).getHelpLineNo());
                    contentvalues.put("creationDate", _emergencyList.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // A rejected row yields -1 without throwing, and the loop still goes on to
                    // later contacts.
                    rowID = mukguideDB.insert("emergencycontact", null, contentvalues);
                }
            }

            if(rowID != -1){
                result.put("status","1");
                result.put("message","emergency contact table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }

    /**
     * Inserts each FacilityReviews item into facilityreviews, copying its isSync value as given.
     * Unlike addReview, which always writes "0", rows stored here are picked up by
     * getListOfNoNSyncReviews only if their isSync value matches 0. The status depends on the last
     * insert only.
     */
    public HashMap<String,String> saveFacilityreviews(ArrayList<FacilityReviews> _reviewsList){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            contentvalues = new ContentValues();
            if(_reviewsList != null) {
                for (int count = 0; count < _reviewsList.size(); count++) {
                    // Six columns are written, including itemid, deviceID and menuid, which
                    // getListOfNoNSyncReviews reads back by the same names.
                    contentvalues.put("reviewmessage", _reviewsList.get(count).getReviewMessage());
                    contentvalues.put("itemid", _reviewsList.get(count).getItemID());
                    contentvalues.put("deviceID", _reviewsList.get(count).getDeviceId());
                    contentvalues.put("menuid", _reviewsList.get(count).getMenuID());
                    // The isSync value from each object is stored unchanged; changeStatusToSynced
                    // later moves rows from 0 to 1.
                    contentvalues.put("isSync", _reviewsList.get(count).getIsSync());
                    contentvalues.put("creationDate", _reviewsList.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // Earlier rows stay stored even when a later insert fails or throws.
                    rowID = mukguideDB.insert("facilityreviews", null, contentvalues);
                }
            }

            if(rowID != -1){
                result.put("status","1");
                result.put("message","facility reviews table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }

    /**
     * Inserts each FairPriceShop into the fairpriceshop table and returns a status map decided by
     * the last insert. A null or empty list gives "-1".
     */
    public HashMap<String,String> saveFairpriceshop(ArrayList<FairPriceShop> _shopList){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            contentvalues = new ContentValues();
            if(_shopList != null) {
                for (int count = 0; count < _shopList.size(); count++) {
                    contentvalues.put("name", _shopList.get(count).getName());
                    contentvalues.put("address", _shopList.get(count).getAddress());
                    contentvalues.put("ownername", _shopList.get(count).getOwnerName());
                    contentvalues.put("ownermobile", _shopList.get(count).getOwnerMobile());
                    contentvalues.put("height", _shopList.get(count).getHeight());
                    // locality is stored here and is the key that getFilterFairShop matches and
                    // getFilterShopList groups by.
                    contentvalues.put("locality", _shopList.get(count).getLocality());
                    contentvalues.put("latitude", _shopList.get(count).getLatitude());
                    contentvalues.put("longitude", _shopList.get(count).getLongitude());
                    contentvalues.put("creationDate", _shopList.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // Each item becomes a new row; repeated calls with the same list add the same
                    // shops again.
                    rowID = mukguideDB.insert("fairpriceshop", null, contentvalues);
                }
            }

            if(rowID != -1){
                result.put("status","1");
                result.put("message","fair price shop table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }

    /**
     * Inserts each Helipads item into the helipads table and returns a status map that reflects
     * only the last insert. A null or empty list gives "-1".
     */
    public HashMap<String,String> saveHelipads(ArrayList<Helipads> _helipadList){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            contentvalues = new ContentValues();
            if(_helipadList != null) {
                for (int count = 0; count < _helipadList.size(); count++) {
                    contentvalues.put("name", _helipadList.get(count).getName());
                    contentvalues.put("description", _helipadList.get(count).getDescription());
                    contentvalues.put("height", _helipadList.get(count).getHeight());
                    // The getter getHelplineNo writes to the helplineno column, which getHelipads
                    // reads back with setHelplineNo.
                    contentvalues.put("helplineno", _helipadList.get(count).getHelplineNo());
                    contentvalues.put("latitude", _helipadList.get(count).getLatitude());
                    contentvalues.put("longitude", _helipadList.get(count).getLongitude());
                    contentvalues.put("creationDate", _helipadList.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // A rejected row gives -1 and does not stop the loop.
                    rowID = mukguideDB.insert("helipads", null, contentvalues);
                }
            }

            if(rowID != -1){
                result.put("status","1");
                result.put("message","helipad table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }

    /**
     * Inserts each Hotels item into the hotels table and returns a status map decided by the last
     * insert. A null or empty list gives "-1".
     */
    public HashMap<String,String> saveHotels(ArrayList<Hotels> _hotelist){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            contentvalues = new ContentValues();
            if(_hotelist != null) {
                for (int count = 0; count < _hotelist.size(); count++) {
                    contentvalues.put("name", _hotelist.get(count).getName());
                    // getOwner is stored under the column "ownername", and getHotels and
                    // getFilterHotels read that column back into setOwner.
                    contentvalues.put("ownername", _hotelist.get(count).getOwner());
                    contentvalues.put("contactno", _hotelist.get(count).getContactNo());
                    contentvalues.put("staycapacity", _hotelist.get(count).getStayCapacity());
                    // locality is the column that getFilterHotels matches exactly and that
                    // getFilterHotelsList groups by, so its spelling decides which filter a hotel
                    // appears under.
                    contentvalues.put("locality", _hotelist.get(count).getLocality());
                    contentvalues.put("description", _hotelist.get(count).getDescription());
                    contentvalues.put("latitude", _hotelist.get(count).getLatitude());
                    contentvalues.put("longitude", _hotelist.get(count).getLongitude());
                    contentvalues.put("creationDate", _hotelist.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // Rows already inserted stay even if a later pass throws and the status
                    // becomes "-1".
                    rowID = mukguideDB.insert("hotels", null, contentvalues);
                }
            }

            if(rowID != -1){
                result.put("status","1");
                result.put("message","hotel table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }

    /**
     * Inserts each LandSlideArea into the landslidearea table and returns a status map from the
     * last insert. A null or empty list gives "-1".
     */
    public HashMap<String,String> saveLandslidearea(ArrayList<LandSlideArea> _landslidelist){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            contentvalues = new ContentValues();
            if(_landslidelist != null) {
                for (int count = 0; count < _landslidelist.size(); count++) {
                    contentvalues.put("name", _landslidelist.get(count).getName());
                    contentvalues.put("description", _landslidelist.get(count).getDescription());
                    // getInstrument is stored under "instrument", the same column name the
                    // hospitals table uses for its instruments.
                    contentvalues.put("instrument", _landslidelist.get(count).getInstrument());
                    contentvalues.put("height", _landslidelist.get(count).getHeight());
                    contentvalues.put("latitude", _landslidelist.get(count).getLatitude());
                    contentvalues.put("longitude", _landslidelist.get(count).getLongitude());
                    contentvalues.put("creationDate", _landslidelist.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // Each call appends rows; nothing here clears the table first, so refreshing
                    // data needs deleteAllData beforehand.
                    rowID = mukguideDB.insert("landslidearea", null, contentvalues);
                }
            }

            if(rowID != -1){
                result.put("status","1");
                result.put("message","landslidearea table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }

    /**
     * Inserts each Menu into the menus table, writing only menuname and creationDate. The status
     * follows the last insert, and a null or empty list gives "-1".
     */
    public HashMap<String,String> saveMenus(ArrayList<Menu> _menulist){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            contentvalues = new ContentValues();
            if(_menulist != null) {
                for (int count = 0; count < _menulist.size(); count++) {
                    // Menu ids are not written here. getMenus reads them from the table's own id
                    // column, which the insert leaves for the database to fill.
                    contentvalues.put("menuname", _menulist.get(count).getMenuName());
                    contentvalues.put("creationDate", _menulist.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // A rejected row gives -1 and the loop still continues.
                    rowID = mukguideDB.insert("menus", null, contentvalues);
                }
            }

            if(rowID != -1){
                result.put("status","1");
                result.put("message","menu table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }

    /**
     * Inserts each Parking item into the parking table and returns a status map from the last
     * insert. A null or empty list gives "-1".
     */
    public HashMap<String,String> saveparking(ArrayList<Parking> _parkingList){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            contentvalues = new ContentValues();
            if(_parkingList != null) {
                for (int count = 0; count < _parkingList.size(); count++) {
                    // Parking rows use address and height; getParking reads both back along with
                    // name and location.
                    contentvalues.put("name", _parkingList.get(count).getName());
                    contentvalues.put("address", _parkingList.get(count).getAddress());
                    contentvalues.put("height", _parkingList.get(count).getHeight());
                    contentvalues.put("latitude", _parkingList.get(count).getLatitude());
                    contentvalues.put("longitude", _parkingList.get(count).getLongitude());
                    contentvalues.put("creationDate", _parkingList.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // As with every save here, the rows are appended, so the same list saved twice
                    // doubles the rows.
                    rowID = mukguideDB.insert("parking", null, contentvalues);
                }
            }

            if(rowID != -1){
                result.put("status","1");
                result.put("message","parking table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }

    /**
     * Inserts each PetrolPumps item into the petrolpumps table and returns a status map decided by
     * the last insert. A null or empty list gives "-1".
     */
    public HashMap<String,String> savePetrolpumps(ArrayList<PetrolPumps> _petrolList){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            contentvalues = new ContentValues();
            if(_petrolList != null) {
                for (int count = 0; count < _petrolList.size(); count++) {
                    contentvalues.put("name", _petrolList.get(count).getName());
                    contentvalues.put("address", _petrolList.get(count).getAddress());
                    // capacity, ownername and ownercontact are pump-specific columns, read back in
                    // getPetrolpump with the same names.
                    contentvalues.put("capacity", _petrolList.get(count).getCapacity());
                    contentvalues.put("ownername", _petrolList.get(count).getOwnerName());
                    contentvalues.put("ownercontact", _petrolList.get(count).getOwnerContact());
                    contentvalues.put("latitude", _petrolList.get(count).getLatitude());
                    contentvalues.put("longitude", _petrolList.get(count).getLongitude());
                    contentvalues.put("creationDate", _petrolList.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // A rejected pump row gives -1 without an exception, and the loop continues
                    // with the next pump.
                    rowID = mukguideDB.insert("petrolpumps", null, contentvalues);
                }
            }

            if(rowID != -1){
                result.put("status","1");
                result.put("message","petrol pump table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }

    /**
     * Inserts each PoliceStation into the policestation table and returns a status map from the
     * last insert. A null or empty list gives "-1".
     */
    public HashMap<String,String> savePolicestation(ArrayList<PoliceStation> _policeList){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            contentvalues = new ContentValues();
            if(_policeList != null) {
                for (int count = 0; count < _policeList.size(); count++) {
                    // This table uses the column "stationname" where most others use "name", and
                    // getPolicestation reads stationname back.
                    contentvalues.put("stationname", _policeList.get(count).getStationName());
                    contentvalues.put("description", _policeList.get(count).getDescription());
                    contentvalues.put("postedperson", _policeList.get(count).getPostedPerson());
                    contentvalues.put("contactno", _policeList.get(count).getContactNo());
                    contentvalues.put("helplineno", _policeList.get(count).getHelplineNo());
                    contentvalues.put("height", _policeList.get(count).getHeight());
                    contentvalues.put("latitude", _policeList.get(count).getLatitude());
                    contentvalues.put("longitude", _policeList.get(count).getLongitude());
                    contentvalues.put("creationDate", _policeList.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // Earlier stations stay stored even if a later insert fails.
                    rowID = mukguideDB.insert("policestation", null, contentvalues);
                }
            }

            if(rowID != -1){
                result.put("status","1");
                result.put("message","police station table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }

    /**
     * Inserts each PublicToilet into the publictoilet table and returns a status map that reflects
     * only the last insert. A null or empty list gives "-1".
     */
    public HashMap<String,String> savePublictoilet(ArrayList<PublicToilet> _toiletList){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            contentvalues = new ContentValues();
            if(_toiletList != null) {
                for (int count = 0; count < _toiletList.size(); count++) {
                    contentvalues.put("name", _toiletList.get(count).getName());
                    contentvalues.put("address", _toiletList.get(count).getAddress());
                    // locality is what getFilterPublictoilet matches exactly and what
                    // getFilterToiletList groups by.
                    contentvalues.put("locality", _toiletList.get(count).getLocality());
                    contentvalues.put("latitude", _toiletList.get(count).getLatitude());
                    contentvalues.put("longitude", _toiletList.get(count).getLongitude());
                    contentvalues.put("creationDate", _toiletList.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // A rejected row yields -1 and the loop goes on.
                    rowID = mukguideDB.insert("publictoilet", null, contentvalues);
                }
            }

            if(rowID != -1){
                result.put("status","1");
                result.put("message","public toilet table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }

    /**
     * Inserts each TaxiStand into the taxistand table and returns a status map from the last
     * insert. A null or empty list gives "-1".
     */
    public HashMap<String,String> saveTaxistand(ArrayList<TaxiStand> _taxiList){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            contentvalues = new ContentValues();
            if(_taxiList != null) {
                for (int count = 0; count < _taxiList.size(); count++) {
                    // Taxi stands store both address and description, and getTaxistand reads back
                    // both.
                    contentvalues.put("name", _taxiList.get(count).getName());
                    contentvalues.put("address", _taxiList.get(count).getAddress());
                    contentvalues.put("height", _taxiList.get(count).getHeight());
                    contentvalues.put("description", _taxiList.get(count).getDescription());
                    contentvalues.put("latitude", _taxiList.get(count).getLatitude());
                    contentvalues.put("longitude", _taxiList.get(count).getLongitude());
                    contentvalues.put("creationDate", _taxiList.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // Repeated calls append new rows rather than replacing existing stands.
                    rowID = mukguideDB.insert("taxistand", null, contentvalues);
                }
            }

            if(rowID != -1){
                result.put("status","1");
                result.put("message","taxi stand table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }

    /**
     * Inserts each Temple into the temple table and returns a status map from the last insert. A
     * null or empty list gives "-1".
     */
    public HashMap<String,String> savetemples(ArrayList<Temple> _templeList){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            contentvalues = new ContentValues();
            if(_templeList != null) {
                for (int count = 0; count < _templeList.size(); count++) {
                    contentvalues.put("name", _templeList.get(count).getName());
                    contentvalues.put("description", _templeList.get(count).getDescription());
                    contentvalues.put("height", _templeList.get(count).getHeight());
                    contentvalues.put("latitude", _templeList.get(count).getLatitude());
                    contentvalues.put("longitude", _templeList.get(count).getLongitude());
                    contentvalues.put("creationDate", _templeList.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // The table name is the singular "temple", as used again in getTemple and
                    // deleteAllData.
                    rowID = mukguideDB.insert("temple", null, contentvalues);
                }
            }

            if(rowID != -1){
                result.put("status","1");
                result.put("message","temple table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }

    /**
     * Inserts each Workshops item into the workshops table and returns a status map from the last
     * insert. A null or empty list gives "-1".
     */
    public HashMap<String,String> saveWorkshops(ArrayList<Workshops> _workshopList){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            contentvalues = new ContentValues();
            if(_workshopList != null) {
                for (int count = 0; count < _workshopList.size(); count++) {
                    contentvalues.put("name", _workshopList.get(count).getName());
                    contentvalues.put("address", _workshopList.get(count).getAddress());
                    contentvalues.put("ownername", _workshopList.get(count).getOwnerName());
                    // getContact is stored under "contactno", and getWorkshops reads that column
                    // back into setContact.
                    contentvalues.put("contactno", _workshopList.get(count).getContact());
                    contentvalues.put("height", _workshopList.get(count).getHeight());
                    contentvalues.put("latitude", _workshopList.get(count).getLatitude());
                    contentvalues.put("longitude", _workshopList.get(count).getLongitude());
                    contentvalues.put("creationDate", _workshopList.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // A rejected workshop row yields -1 and does not stop the loop.
                    rowID = mukguideDB.insert("workshops", null, contentvalues);
                }
            }

            if(rowID != -1){
                result.put("status","1");
                result.put("message","workshops table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }

    /**
     * Inserts each Updates item into the updates table, writing only name, description and
     * creationDate. The status follows the last insert, and a null or empty list gives "-1".
     */
    public HashMap<String,String> saveUpdates(ArrayList<Updates> _updateList){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            contentvalues = new ContentValues();
            if(_updateList != null) {
                for (int count = 0; count < _updateList.size(); count++) {
                    contentvalues.put("name", _updateList.get(count).getName());
                    contentvalues.put("description", _updateList.get(count).getDescription());
                    contentvalues.put("creationDate", _updateList.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // Rows are appended, so the same update saved twice appears twice in
                    // getUpdates.
                    rowID = mukguideDB.insert("updates", null, contentvalues);
                }
            }

            if(rowID != -1){
                result.put("status","1");
                result.put("message","update table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }

    /**
     * Inserts each Pahadicuisine item into the pahadicuisine table and returns a status map from
     * the last insert. A null or empty list gives "-1".
     */
    public HashMap<String,String> savePahadicuisine(ArrayList<Pahadicuisine> _cuisineList){
        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{
            contentvalues = new ContentValues();
            if(_cuisineList != null) {
                for (int count = 0; count < _cuisineList.size(); count++) {
                    contentvalues.put("name", _cuisineList.get(count).getName());
                    contentvalues.put("address", _cuisineList.get(count).getAddress());
                    // The owner is stored under "owner", not "ownername" as in the hotel and shop
                    // tables, and getPahadicuisine reads "owner" back.
                    contentvalues.put("owner", _cuisineList.get(count).getOwner());
                    contentvalues.put("description", _cuisineList.get(count).getDescription());
                    contentvalues.put("latitude", _cuisineList.get(count).getLatitude());
                    contentvalues.put("longitude", _cuisineList.get(count).getLongitude());
                    contentvalues.put("creationDate", _cuisineList.get(count).getCreationDate());
                    if(mukguideDB == null){
                        mukguideDB = mDatabase.getDatabase();
                    }
                    // A rejected row gives -1 and the loop carries on with the next item.
                    rowID = mukguideDB.insert("pahadicuisine", null, contentvalues);
                }
            }

            if(rowID != -1){
                result.put("status","1");
                result.put("message","pahadi cuisine table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;
    }




    //all the get methods

    public ArrayList<About> getAbout(String filter){

        // Returns every about row when filter equals "all" in any letter case, such as "ALL" or
        // "All". Otherwise it returns the rows whose id matches filter. filter must not be null:
        // equalsIgnoreCase runs before the try, so a null filter throws to the caller instead of
        // returning null.
        ArrayList<About> aboutList = new ArrayList<About>();
        String querySQL = "";
        String[] queryArgs = null;
        // For filter "7" the query becomes SELECT * from about where id=? with "7" bound as the
        // parameter, so the value is never spliced into the SQL text.
        if(filter.equalsIgnoreCase("all"))
            querySQL = "SELECT * from about";
        else {
            querySQL = "SELECT * from about where id=?";
            queryArgs = new String[]{filter};
        }

        try{
            // The handle is fetched again here if it was cleared, before any query runs.
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // A query with no matching rows still gives a cursor with zero rows, which produces an
            // empty list below.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, queryArgs);
            if(dbCursor != null){
                // On an empty result moveToFirst fails and isAfterLast is already true, so the
                // loop adds nothing and an empty list is returned.
                dbCursor.moveToFirst();
                // The list is rebuilt here, so the one created at the top is returned only if the
                // cursor is null.
                aboutList = new ArrayList<About>();
                while(!dbCursor.isAfterLast()){

                    About about = new About();

                    // id comes from the table's own id column, which saveAbouts never supplies.
                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    about.setId(id);

                    // Each value is found by column name. getColumnIndex gives -1 for a name the
                    // table lacks, which breaks the read for every row.
                    about.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    about.setDescription(dbCursor.getString(dbCursor.getColumnIndex("description")));
                    about.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    about.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    aboutList.add(about);
                    dbCursor.moveToNext();
                }
                // The cursor is closed once every row has been copied into About objects.
                dbCursor.close();
            }

        }catch(Exception e){
            // null, not an empty list, signals a failure, so callers must tell "no rows" (empty
            // list) apart from "query failed" (null).
            aboutList = null;
            Log.e("Get about list", e.getMessage());
        }
        return aboutList;
    }

    public ArrayList<AlternateRoutes> getAlternateroutes(String filter){

        // Same contract as getAbout for the alternateroutes table: "all" in any case returns every
        // route, any other value is bound as an id, and a null filter throws before the try.
        ArrayList<AlternateRoutes> routeList = new ArrayList<AlternateRoutes>();
        String querySQL = "";
        String[] queryArgs = null;
        if(filter.equalsIgnoreCase("all"))
            querySQL = "SELECT * from alternateroutes";
        else {
            querySQL = "SELECT * from alternateroutes where id=?";
            queryArgs = new String[]{filter};
        }

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // The bound argument keeps the filter text out of the SQL; for filter "3" only rows
            // whose id matches 3 come back.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, queryArgs);
            if(dbCursor != null){
                // An empty result ends the loop at once and yields an empty list.
                dbCursor.moveToFirst();
                routeList = new ArrayList<AlternateRoutes>();
                while(!dbCursor.isAfterLast()){

                    AlternateRoutes route = new AlternateRoutes();

                    // The row id is copied into each route so that a caller can fetch the same
                    // route again with getAlternateroutes(String.valueOf(id)).
                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    route.setId(id);

                    route.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    route.setDescription(dbCursor.getString(dbCursor.getColumnIndex("description")));
                    route.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    route.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    routeList.add(route);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // After an exception the caller gets null, and any rows already read are dropped.
            routeList = null;
            Log.e("alternateroutes", e.getMessage());
        }
        return routeList;
    }

    public ArrayList<Atm> getAtm(String filter){

        // Reads atm rows, all of them for "all" in any case or those with a matching id otherwise.
        // filter must be non-null because it is checked before the try.
        ArrayList<Atm> atmList = new ArrayList<Atm>();
        String querySQL = "";
        String[] queryArgs = null;
        if(filter.equalsIgnoreCase("all"))
            querySQL = "SELECT * from atm";
        else {
            querySQL = "SELECT * from atm where id=?";
            queryArgs = new String[]{filter};
        }

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // The filter value travels as a bound argument, never as SQL text.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, queryArgs);
            if(dbCursor != null){
                // moveToFirst on zero rows leaves isAfterLast true, so an unknown id returns an
                // empty list rather than null.
                dbCursor.moveToFirst();
                atmList = new ArrayList<Atm>();
                while(!dbCursor.isAfterLast()){

                    Atm atm = new Atm();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    atm.setId(id);

                    atm.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    // address is read by column name, matching the key saveAtm writes.
                    atm.setAddress(dbCursor.getString(dbCursor.getColumnIndex("address")));
                    atm.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    atm.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    atmList.add(atm);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // null is returned on any exception so callers can tell a failed read from an empty
            // table.
            atmList = null;
            Log.e("Get atm list", e.getMessage());
        }
        return atmList;

    }



    public ArrayList<Banks> getbanks(String filter){

        // Reads banks rows, all of them for "all" or those with a matching id otherwise. Unlike
        // its siblings it keeps the list built here instead of recreating it after the query.
        ArrayList<Banks> bankList = new ArrayList<Banks>();
        String querySQL = "";
        String[] queryArgs = null;
        // A null filter throws here, outside the try, so it reaches the caller as an exception.
        if(filter.equalsIgnoreCase("all"))
            querySQL = "SELECT * from banks";
        else {
            querySQL = "SELECT * from banks where id=?";
            queryArgs = new String[]{filter};
        }

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, queryArgs);
            if(dbCursor != null){
                // With no matching rows the loop body never runs and the empty list from the top
                // is returned.
                dbCursor.moveToFirst();
                while(!dbCursor.isAfterLast()){

                    Banks bank = new Banks();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    bank.setId(id);

                    bank.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    bank.setAddress(dbCursor.getString(dbCursor.getColumnIndex("address")));
                    bank.setHeight(dbCursor.getString(dbCursor.getColumnIndex("height")));
                    // branchmanager, contactno and helplineno are read from the columns saveBanks
                    // writes under the same names.
                    bank.setBranchManager(dbCursor.getString(dbCursor.getColumnIndex("branchmanager")));
                    bank.setContactNo(dbCursor.getString(dbCursor.getColumnIndex("contactno")));
                    bank.setHelpLineNo(dbCursor.getString(dbCursor.getColumnIndex("helplineno")));
                    bank.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    bank.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    bankList.add(bank);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // A failure after some rows were read still returns null, discarding the partial list.
            bankList = null;
            Log.e("Get bank list", e.getMessage());
        }

        return bankList;

    }

    public ArrayList<DrinkingWater> getDrinkingwater(String filter){

        // Reads drinkingwater rows, all for "all" in any letter case or those with a matching id
        // otherwise. filter must not be null.
        ArrayList<DrinkingWater> waterList = new ArrayList<DrinkingWater>();
        String querySQL = "";
        String[] queryArgs = null;
        if(filter.equalsIgnoreCase("all"))
            querySQL = "SELECT * from drinkingwater";
        else {
            querySQL = "SELECT * from drinkingwater where id=?";
            queryArgs = new String[]{filter};
        }

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // The id filter is bound as an argument, so a value containing quotes is matched
            // literally.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, queryArgs);
            if(dbCursor != null){
                dbCursor.moveToFirst();
                waterList = new ArrayList<DrinkingWater>();
                while(!dbCursor.isAfterLast()){

                    DrinkingWater water = new DrinkingWater();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    water.setId(id);

                    water.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    water.setDescription(dbCursor.getString(dbCursor.getColumnIndex("description")));
                    // height is stored as text by the save method and read back with getString, so
                    // no numeric conversion happens here.
                    water.setHeight(dbCursor.getString(dbCursor.getColumnIndex("height")));
                    water.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    water.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    waterList.add(water);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // null signals that the read failed; an empty list means only that no row matched.
            waterList = null;
            Log.e("Get drinking water list", e.getMessage());
        }

        return waterList;

    }

    public ArrayList<EmergencyContact> getEmergencycontact(String filter){

        // Reads emergencycontact rows for "all" or for one id. The model gets no location, since
        // the table has none.
        ArrayList<EmergencyContact> contactList = new ArrayList<EmergencyContact>();
        String querySQL = "";
        String[] queryArgs = null;
        if(filter.equalsIgnoreCase("all"))
            querySQL = "SELECT * from emergencycontact";
        else {
            querySQL = "SELECT * from emergencycontact where id=?";
            queryArgs = new String[]{filter};
        }

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // An id that matches nothing gives an empty cursor and hence an empty list.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, queryArgs);
            if(dbCursor != null){
                dbCursor.moveToFirst();
                contactList = new ArrayList<EmergencyContact>();
                while(!dbCursor.isAfterLast()){

                    EmergencyContact contact = new EmergencyContact();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    contact.setId(id);

                    contact.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    // The four text columns mirror those written by saveEmergencycontact, minus
                    // creationDate.
                    contact.setContactNo(dbCursor.getString(dbCursor.getColumnIndex("contactno")));
                    contact.setDesignation(dbCursor.getString(dbCursor.getColumnIndex("designation")));
                    contact.setHelpLineNo(dbCursor.getString(dbCursor.getColumnIndex("helplineno")));

                    contactList.add(contact);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // Any exception turns the result into null.
            contactList = null;
            Log.e("Get about list", e.getMessage());
        }

        return contactList;
    }

    public ArrayList<FacilityReviews> getReviews(int menuId, int itemId){

        // Reads the reviews stored for one menu and item pair. Only id and reviewmessage are set
        // on each FacilityReviews; the other fields stay at their defaults.
        ArrayList<FacilityReviews> reviewList = new ArrayList<FacilityReviews>();
        String querySQL = "";

            // The two ints are written into the SQL text inside quotes: menuId 3 and itemId 12
            // give where menuId='3' AND itemId='12'. The column names differ in case from the
            // menuid and itemid used on insert, which SQLite accepts because its identifiers are
            // case-insensitive.
            querySQL = "SELECT * from facilityreviews where menuId='"+menuId+"' AND itemId='"+itemId+"'";

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // No bound arguments are passed, since the values are already in the query text.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, null);
            if(dbCursor != null){
                // A pair with no reviews gives an empty list, not null.
                dbCursor.moveToFirst();
                reviewList = new ArrayList<FacilityReviews>();
                while(!dbCursor.isAfterLast()){

                    FacilityReviews review = new FacilityReviews();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    review.setId(id);

                    review.setReviewMessage(dbCursor.getString(dbCursor.getColumnIndex("reviewmessage")));

                    reviewList.add(review);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // null is returned only when the read throws.
            reviewList = null;
            Log.e("Get about list", e.getMessage());
        }
        return reviewList;

    }

    public ArrayList<FairPriceShop> getFairpriceshop(String filter){

        // Reads fairpriceshop rows for "all" in any letter case or for one id. filter must not be
        // null.
        ArrayList<FairPriceShop> fairpriceList = new ArrayList<FairPriceShop>();
        String querySQL = "";
        String[] queryArgs = null;
        if(filter.equalsIgnoreCase("all"))
            querySQL = "SELECT * from fairpriceshop";
        else {
            querySQL = "SELECT * from fairpriceshop where id=?";
            queryArgs = new String[]{filter};
        }

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // The id value is bound, so filter "5" matches only rows whose id matches 5.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, queryArgs);
            if(dbCursor != null){
                dbCursor.moveToFirst();
                fairpriceList = new ArrayList<FairPriceShop>();
                while(!dbCursor.isAfterLast()){

                    FairPriceShop fairpriceshop = new FairPriceShop();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    fairpriceshop.setId(id);

                    fairpriceshop.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    fairpriceshop.setAddress(dbCursor.getString(dbCursor.getColumnIndex("address")));
                    fairpriceshop.setOwnerName(dbCursor.getString(dbCursor.getColumnIndex("ownername")));
                    fairpriceshop.setOwnerMobile(dbCursor.getString(dbCursor.getColumnIndex("ownermobile")));
                    // locality and height are read in a different order from the insert, which
                    // does not matter because every value is found by column name.
                    fairpriceshop.setLocality(dbCursor.getString(dbCursor.getColumnIndex("locality")));
                    fairpriceshop.setHeight(dbCursor.getString(dbCursor.getColumnIndex("height")));
                    fairpriceshop.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    fairpriceshop.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    fairpriceList.add(fairpriceshop);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // Any exception gives null in place of the list.
            fairpriceList = null;
            Log.e("Get about list", e.getMessage());
        }
        return fairpriceList;

    }

    public ArrayList<Helipads> getHelipads(String filter){

        // Reads helipads rows for "all" or for one id, with the same null rule for filter as the
        // other getters.
        ArrayList<Helipads> helipadList = new ArrayList<Helipads>();
        String querySQL = "";
        String[] queryArgs = null;
        if(filter.equalsIgnoreCase("all"))
            querySQL = "SELECT * from helipads";
        else {
            querySQL = "SELECT * from helipads where id=?";
            queryArgs = new String[]{filter};
        }

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // With a bound id, at most the rows sharing that id are returned.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, queryArgs);
            if(dbCursor != null){
                dbCursor.moveToFirst();
                helipadList = new ArrayList<Helipads>();
                while(!dbCursor.isAfterLast()){

                    Helipads helipad = new Helipads();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    helipad.setId(id);

                    helipad.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    helipad.setDescription(dbCursor.getString(dbCursor.getColumnIndex("description")));
                    helipad.setHeight(dbCursor.getString(dbCursor.getColumnIndex("height")));
                    // helplineno is read into setHelplineNo, matching the getter name saveHelipads
                    // uses.
                    helipad.setHelplineNo(dbCursor.getString(dbCursor.getColumnIndex("helplineno")));
                    helipad.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    helipad.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    helipadList.add(helipad);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // After an exception the caller gets null.
            helipadList = null;
            Log.e("Get about list", e.getMessage());
        }
        return helipadList;

    }

    public ArrayList<Hospitals> getHospital(String filter){

        // Reads hospitals rows for "all" in any letter case or for one id. filter must not be
        // null.
        ArrayList<Hospitals> hospitalList = new ArrayList<Hospitals>();
        String querySQL = "";
        String[] queryArgs = null;
        if(filter.equalsIgnoreCase("all"))
            querySQL = "SELECT * from hospitals";
        else {
            querySQL = "SELECT * from hospitals where id=?";
            queryArgs = new String[]{filter};
        }

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // The filter is bound as an argument and never joined into the SQL.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, queryArgs);
            if(dbCursor != null){
                dbCursor.moveToFirst();
                hospitalList = new ArrayList<Hospitals>();
                while(!dbCursor.isAfterLast()){

                    Hospitals hospital = new Hospitals();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    hospital.setId(id);

                    hospital.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    hospital.setFacilities(dbCursor.getString(dbCursor.getColumnIndex("facilities")));
                    // The singular "instrument" column fills the plural setInstruments, mirroring
                    // saveHospitals.
                    hospital.setInstruments(dbCursor.getString(dbCursor.getColumnIndex("instrument")));
                    hospital.setDoctorsname(dbCursor.getString(dbCursor.getColumnIndex("doctorsname")));
                    hospital.setDoctorsDesignation(dbCursor.getString(dbCursor.getColumnIndex("doctorsdesignation")));
                    hospital.setDoctorsMobile(dbCursor.getString(dbCursor.getColumnIndex("doctorsmobile")));
                    hospital.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    hospital.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    hospitalList.add(hospital);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // null marks a failed read; an empty list marks no match.
            hospitalList = null;
            Log.e("Get about list", e.getMessage());
        }
        return hospitalList;

    }

    public ArrayList<Hotels> getHotels(String filter){

        // Reads hotels rows for "all" or for one id. The owner comes from the ownername column.
        ArrayList<Hotels> hotelsList = new ArrayList<Hotels>();
        String querySQL = "";
        String[] queryArgs = null;
        if(filter.equalsIgnoreCase("all"))
            querySQL = "SELECT * from hotels";
        else {
            querySQL = "SELECT * from hotels where id=?";
            queryArgs = new String[]{filter};
        }

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // The id filter is passed as a bound argument.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, queryArgs);
            if(dbCursor != null){
                dbCursor.moveToFirst();
                hotelsList = new ArrayList<Hotels>();
                while(!dbCursor.isAfterLast()){

                    Hotels hotel = new Hotels();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    hotel.setId(id);

                    hotel.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    // ownername goes into setOwner, the reverse of what saveHotels does with
                    // getOwner.
                    hotel.setOwner(dbCursor.getString(dbCursor.getColumnIndex("ownername")));
                    hotel.setContactNo(dbCursor.getString(dbCursor.getColumnIndex("contactno")));
                    hotel.setStayCapacity(dbCursor.getString(dbCursor.getColumnIndex("staycapacity")));
                    hotel.setLocality(dbCursor.getString(dbCursor.getColumnIndex("locality")));
                    hotel.setDescription(dbCursor.getString(dbCursor.getColumnIndex("description")));
                    hotel.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    hotel.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    hotelsList.add(hotel);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // Any exception discards the partial list and returns null.
            hotelsList = null;
            Log.e("Get about list", e.getMessage());
        }
        return hotelsList;

    }

    public ArrayList<Hotels> getFilterHotels(String filter){

        // Returns every hotel whose locality equals filter exactly, with all fields filled as in
        // getHotels. A value taken from getFilterHotelsList fits here. A null filter becomes the
        // text "null" through String.valueOf, so it matches only a locality stored as that word.
        ArrayList<Hotels> hotelsList = new ArrayList<Hotels>();
        String querySQL = "";
            querySQL = "SELECT * from hotels where locality=?";

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // SQLite's = on text compares by byte with default collation, so "Mussoorie" and
            // "mussoorie" are different localities here.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, new String[]{String.valueOf(filter)});
            if(dbCursor != null){
                // A locality with no hotels yields an empty list.
                dbCursor.moveToFirst();
                hotelsList = new ArrayList<Hotels>();
                while(!dbCursor.isAfterLast()){

                    Hotels hotel = new Hotels();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    hotel.setId(id);

                    hotel.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    hotel.setOwner(dbCursor.getString(dbCursor.getColumnIndex("ownername")));
                    hotel.setContactNo(dbCursor.getString(dbCursor.getColumnIndex("contactno")));
                    hotel.setStayCapacity(dbCursor.getString(dbCursor.getColumnIndex("staycapacity")));
                    hotel.setLocality(dbCursor.getString(dbCursor.getColumnIndex("locality")));
                    hotel.setDescription(dbCursor.getString(dbCursor.getColumnIndex("description")));
                    hotel.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    hotel.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    hotelsList.add(hotel);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // On an exception the result is null rather than an empty list.
            hotelsList = null;
            Log.e("Get about list", e.getMessage());
        }
        return hotelsList;

    }

    public ArrayList<FairPriceShop> getFilterFairShop(String filter){

        // Returns every fair price shop whose locality equals filter exactly. Localities for the
        // filter come from getFilterShopList. A null filter becomes the literal text "null".
        ArrayList<FairPriceShop> shopList = new ArrayList<FairPriceShop>();
        String querySQL = "";
        querySQL = "SELECT * from fairpriceshop where locality=?";



        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // The locality is bound as a parameter, so quotes in the name do not alter the query.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, new String[]{String.valueOf(filter)});
            if(dbCursor != null){
                // No matching shop gives an empty list.
                dbCursor.moveToFirst();
                shopList = new ArrayList<FairPriceShop>();
                while(!dbCursor.isAfterLast()){

                    FairPriceShop shop = new FairPriceShop();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    shop.setId(id);

                    shop.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    shop.setAddress(dbCursor.getString(dbCursor.getColumnIndex("address")));
                    shop.setOwnerName(dbCursor.getString(dbCursor.getColumnIndex("ownername")));
                    shop.setOwnerMobile(dbCursor.getString(dbCursor.getColumnIndex("ownermobile")));
                    shop.setLocality(dbCursor.getString(dbCursor.getColumnIndex("locality")));
                    shop.setHeight(dbCursor.getString(dbCursor.getColumnIndex("height")));
                    shop.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    shop.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    shopList.add(shop);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // Any exception gives null.
            shopList = null;
            Log.e("Get about list", e.getMessage());
        }
        return shopList;

    }

    public ArrayList<LandSlideArea> getLandslidearea(String filter){

        // Reads landslidearea rows for "all" in any letter case or for one id. filter must not be
        // null.
        ArrayList<LandSlideArea> landslideList = new ArrayList<LandSlideArea>();
        String querySQL = "";
        String[] queryArgs = null;
        if(filter.equalsIgnoreCase("all"))
            querySQL = "SELECT * from landslidearea";
        else {
            querySQL = "SELECT * from landslidearea where id=?";
            queryArgs = new String[]{filter};
        }

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // The id filter is bound as an argument.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, queryArgs);
            if(dbCursor != null){
                dbCursor.moveToFirst();
                landslideList = new ArrayList<LandSlideArea>();
                while(!dbCursor.isAfterLast()){

                    LandSlideArea slidearea = new LandSlideArea();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    slidearea.setId(id);

                    slidearea.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    slidearea.setDescription(dbCursor.getString(dbCursor.getColumnIndex("description")));
                    // The "instrument" column fills setInstrument, as written by
                    // saveLandslidearea.
                    slidearea.setInstrument(dbCursor.getString(dbCursor.getColumnIndex("instrument")));
                    slidearea.setHeight(dbCursor.getString(dbCursor.getColumnIndex("height")));
                    slidearea.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    slidearea.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    landslideList.add(slidearea);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // A failed read returns null.
            landslideList = null;
            Log.e("Get about list", e.getMessage());
        }
        return landslideList;

    }

    public ArrayList<Menu> getMenus(){

        // Reads every menus row with no filter, filling only id and menuname.
        ArrayList<Menu> menuList = new ArrayList<Menu>();
        String querySQL = "";
        querySQL = "SELECT * from menus";

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // No arguments are bound since the query has no parameters.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, null);
            if(dbCursor != null){
                // An empty menus table yields an empty list.
                dbCursor.moveToFirst();
                menuList = new ArrayList<Menu>();
                while(!dbCursor.isAfterLast()){

                    Menu menu = new Menu();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    menu.setId(id);

                    menu.setMenuName(dbCursor.getString(dbCursor.getColumnIndex("menuname")));

                    menuList.add(menu);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // null is returned only after an exception.
            menuList = null;
            Log.e("Get about list", e.getMessage());
        }
        return menuList;

    }

    public ArrayList<Parking> getParking(String filter){

        // Reads parking rows for "all" in any letter case or for one id. filter must not be null.
        ArrayList<Parking> parkingList = new ArrayList<Parking>();
        String querySQL = "";
        String[] queryArgs = null;
        if(filter.equalsIgnoreCase("all"))
            querySQL = "SELECT * from parking";
        else {
            querySQL = "SELECT * from parking where id=?";
            queryArgs = new String[]{filter};
        }

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // The filter value is bound, never concatenated.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, queryArgs);
            if(dbCursor != null){
                dbCursor.moveToFirst();
                parkingList = new ArrayList<Parking>();
                while(!dbCursor.isAfterLast()){

                    Parking parking = new Parking();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    parking.setId(id);

                    parking.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    parking.setAddress(dbCursor.getString(dbCursor.getColumnIndex("address")));
                    // height is read as text, just as saveparking stored it.
                    parking.setHeight(dbCursor.getString(dbCursor.getColumnIndex("height")));
                    parking.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    parking.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    parkingList.add(parking);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // Any exception gives null.
            parkingList = null;
            Log.e("Get about list", e.getMessage());
        }
        return parkingList;

    }

    public ArrayList<PetrolPumps> getPetrolpump(String filter){

        // Reads petrolpumps rows for "all" or for one id.
        ArrayList<PetrolPumps> petrolpumpList = new ArrayList<PetrolPumps>();
        String querySQL = "";
        String[] queryArgs = null;
        if(filter.equalsIgnoreCase("all"))
            querySQL = "SELECT * from petrolpumps";
        else {
            querySQL = "SELECT * from petrolpumps where id=?";
            queryArgs = new String[]{filter};
        }

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // The id filter goes in as a bound argument.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, queryArgs);
            if(dbCursor != null){
                dbCursor.moveToFirst();
                petrolpumpList = new ArrayList<PetrolPumps>();
                while(!dbCursor.isAfterLast()){

                    PetrolPumps petrolpump = new PetrolPumps();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    petrolpump.setId(id);

                    petrolpump.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    petrolpump.setAddress(dbCursor.getString(dbCursor.getColumnIndex("address")));
                    petrolpump.setOwnerName(dbCursor.getString(dbCursor.getColumnIndex("ownername")));
                    petrolpump.setOwnerContact(dbCursor.getString(dbCursor.getColumnIndex("ownercontact")));
                    // capacity is read after the owner fields; order is irrelevant because every
                    // column is looked up by name.
                    petrolpump.setCapacity(dbCursor.getString(dbCursor.getColumnIndex("capacity")));
                    petrolpump.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    petrolpump.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    petrolpumpList.add(petrolpump);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // A failure returns null in place of the list.
            petrolpumpList = null;
            Log.e("Get about list", e.getMessage());
        }
        return petrolpumpList;

    }

    public ArrayList<PoliceStation> getPolicestation(String filter){

        // Reads policestation rows for "all" or for one id; the name comes from the stationname
        // column.
        ArrayList<PoliceStation> stationList = new ArrayList<PoliceStation>();
        String querySQL = "";
        String[] queryArgs = null;
        if(filter.equalsIgnoreCase("all"))
            querySQL = "SELECT * from policestation";
        else {
            querySQL = "SELECT * from policestation where id=?";
            queryArgs = new String[]{filter};
        }

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // The id filter is bound as an argument.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, queryArgs);
            if(dbCursor != null){
                dbCursor.moveToFirst();
                stationList = new ArrayList<PoliceStation>();
                while(!dbCursor.isAfterLast()){

                    PoliceStation station = new PoliceStation();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    station.setId(id);

                    // setStationName reads stationname, the column savePolicestation writes
                    // instead of name.
                    station.setStationName(dbCursor.getString(dbCursor.getColumnIndex("stationname")));
                    station.setDescription(dbCursor.getString(dbCursor.getColumnIndex("description")));
                    station.setPostedPerson(dbCursor.getString(dbCursor.getColumnIndex("postedperson")));
                    station.setContactNo(dbCursor.getString(dbCursor.getColumnIndex("contactno")));
                    station.setHelplineNo(dbCursor.getString(dbCursor.getColumnIndex("helplineno")));
                    station.setHeight(dbCursor.getString(dbCursor.getColumnIndex("height")));
                    station.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    station.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    stationList.add(station);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // Any exception gives null.
            stationList = null;
            Log.e("Get about list", e.getMessage());
        }
        return stationList;

    }

    public ArrayList<PublicToilet> getPublictoilet(String filter){

        // Reads publictoilet rows for "all" in any letter case or for one id. filter must not be
        // null.
        ArrayList<PublicToilet> toiletList = new ArrayList<PublicToilet>();
        String querySQL = "";
        String[] queryArgs = null;
        if(filter.equalsIgnoreCase("all"))
            querySQL = "SELECT * from publictoilet";
        else {
            querySQL = "SELECT * from publictoilet where id=?";
            queryArgs = new String[]{filter};
        }

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // The id filter is bound, not joined into the SQL.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, queryArgs);
            if(dbCursor != null){
                dbCursor.moveToFirst();
                toiletList = new ArrayList<PublicToilet>();
                while(!dbCursor.isAfterLast()){

                    PublicToilet toilet = new PublicToilet();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    toilet.setId(id);

                    toilet.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    toilet.setAddress(dbCursor.getString(dbCursor.getColumnIndex("address")));
                    // locality is read as well, so a caller can group results without using
                    // getFilterToiletList.
                    toilet.setLocality(dbCursor.getString(dbCursor.getColumnIndex("locality")));
                    toilet.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    toilet.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    toiletList.add(toilet);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // null signals a failed read.
            toiletList = null;
            Log.e("Get about list", e.getMessage());
        }
        return toiletList;

    }

    public ArrayList<PublicToilet> getFilterPublictoilet(String filter){

        // Returns every public toilet whose locality equals filter exactly. Values come from
        // getFilterToiletList. A null filter becomes the text "null" through String.valueOf.
        ArrayList<PublicToilet> toiletList = new ArrayList<PublicToilet>();
        String querySQL = "";
            querySQL = "SELECT * from publictoilet where locality=?";

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // The locality is bound, so names with quotes match literally.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, new String[]{String.valueOf(filter)});
            if(dbCursor != null){
                // A locality with no toilets yields an empty list.
                dbCursor.moveToFirst();
                toiletList = new ArrayList<PublicToilet>();
                while(!dbCursor.isAfterLast()){

                    PublicToilet toilet = new PublicToilet();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    toilet.setId(id);

                    toilet.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    toilet.setAddress(dbCursor.getString(dbCursor.getColumnIndex("address")));
                    toilet.setLocality(dbCursor.getString(dbCursor.getColumnIndex("locality")));
                    toilet.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    toilet.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    toiletList.add(toilet);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // Any exception turns the result into null.
            toiletList = null;
            Log.e("Get toilet list", e.getMessage());
        }
        return toiletList;

    }

    public ArrayList<TaxiStand> getTaxistand(String filter){

        // Reads taxistand rows for "all" or for one id. filter must not be null.
        ArrayList<TaxiStand> taxiList = new ArrayList<TaxiStand>();
        String querySQL = "";
        String[] queryArgs = null;
        if(filter.equalsIgnoreCase("all"))
            querySQL = "SELECT * from taxistand";
        else {
            querySQL = "SELECT * from taxistand where id=?";
            queryArgs = new String[]{filter};
        }

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // The id filter is bound as an argument.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, queryArgs);
            if(dbCursor != null){
                dbCursor.moveToFirst();
                taxiList = new ArrayList<TaxiStand>();
                while(!dbCursor.isAfterLast()){

                    TaxiStand taxistand = new TaxiStand();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    taxistand.setId(id);

                    taxistand.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    taxistand.setAddress(dbCursor.getString(dbCursor.getColumnIndex("address")));
                    taxistand.setHeight(dbCursor.getString(dbCursor.getColumnIndex("height")));
                    // description is read in addition to address, matching what saveTaxistand
                    // stores.
                    taxistand.setDescription(dbCursor.getString(dbCursor.getColumnIndex("description")));
                    taxistand.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    taxistand.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    taxiList.add(taxistand);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // A failed read returns null.
            taxiList = null;
            Log.e("taxistandlist", e.getMessage());
        }
        return taxiList;

    }

    public ArrayList<Temple> getTemple(String filter){

        // Reads temple rows for "all" in any letter case or for one id.
        ArrayList<Temple> templeList = new ArrayList<Temple>();
        String querySQL = "";
        String[] queryArgs = null;
        if(filter.equalsIgnoreCase("all"))
            querySQL = "SELECT * from temple";
        else {
            querySQL = "SELECT * from temple where id=?";
            queryArgs = new String[]{filter};
        }

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // The id value is bound as an argument.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, queryArgs);
            if(dbCursor != null){
                dbCursor.moveToFirst();
                templeList = new ArrayList<Temple>();
                while(!dbCursor.isAfterLast()){

                    Temple temple = new Temple();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    temple.setId(id);

                    temple.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    temple.setDescription(dbCursor.getString(dbCursor.getColumnIndex("description")));
                    // height is read as stored text, with no conversion.
                    temple.setHeight(dbCursor.getString(dbCursor.getColumnIndex("height")));
                    temple.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    temple.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    templeList.add(temple);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // Any exception gives null.
            templeList = null;
            Log.e("Get templelist", e.getMessage());
        }
        return templeList;

    }

    public ArrayList<Workshops> getWorkshops(String filter){

        // Reads workshops rows for "all" or for one id. filter must not be null.
        ArrayList<Workshops> workshopList = new ArrayList<Workshops>();
        String querySQL = "";
        String[] queryArgs = null;
        if(filter.equalsIgnoreCase("all"))
            querySQL = "SELECT * from workshops";
        else {
            querySQL = "SELECT * from workshops where id=?";
            queryArgs = new String[]{filter};
        }

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // The id filter is bound as an argument.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, queryArgs);
            if(dbCursor != null){
                dbCursor.moveToFirst();
                workshopList = new ArrayList<Workshops>();
                while(!dbCursor.isAfterLast()){

                    Workshops workshop = new Workshops();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    workshop.setId(id);

                    workshop.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    workshop.setAddress(dbCursor.getString(dbCursor.getColumnIndex("address")));
                    workshop.setOwnerName(dbCursor.getString(dbCursor.getColumnIndex("ownername")));
                    // The contactno column fills setContact, mirroring saveWorkshops.
                    workshop.setContact(dbCursor.getString(dbCursor.getColumnIndex("contactno")));
                    workshop.setHeight(dbCursor.getString(dbCursor.getColumnIndex("height")));
                    workshop.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    workshop.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    workshopList.add(workshop);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // null marks a failed read.
            workshopList = null;
            Log.e("Get about list", e.getMessage());
        }
        return workshopList;

    }

    /**
     * Stores one review for the given menu and item with isSync set to "0", so
     * getListOfNoNSyncReviews picks it up until changeStatusToSynced runs on facilityreviews. When
     * menuId or itemId is null nothing is inserted, rowID stays -1 and the status is "-1".
     */
    public HashMap<String,String> addReview(
            String menuId,
            String itemId,
            String deviceId,
            String reviewMsg,
            String creationdate){

        HashMap<String, String> result = new HashMap<String,String>();
        ContentValues contentvalues;
        long rowID = -1;
        try{

            contentvalues = new ContentValues();
            // Only menuId and itemId are checked. A null deviceId, reviewMsg or creationdate is
            // put as a null value, and whether the insert accepts it depends on the table's column
            // constraints.
            if(menuId != null && itemId !=null) {

                contentvalues.put("reviewmessage", reviewMsg);
                contentvalues.put("itemid", itemId);
                contentvalues.put("deviceID", deviceId);
                contentvalues.put("menuid", menuId);
                // The flag is always "0" here regardless of input, marking the row as written
                // locally and not yet synced.
                contentvalues.put("isSync", "0");
                contentvalues.put("creationDate", creationdate);
                if(mukguideDB == null){
                    mukguideDB = mDatabase.getDatabase();
                }
                // insert returns -1 when the row is rejected, which turns into status "-1" below
                // without an exception.
                rowID = mukguideDB.insert("facilityreviews", null, contentvalues);

            }

            // With both ids present and the row accepted, the status is "1".
            if(rowID != -1){
                result.put("status","1");
                result.put("message","about table is copied to the local database");
            }

            else{
                result.put("status","-1");
                result.put("message","some error occurred");
            }

        }catch(Exception e){
            result.put("status","-1");
            result.put("message","some error occurred");
        }
        return result;

    }

    public ArrayList<FacilityReviews> getListOfNoNSyncReviews(){
        // Returns every facilityreviews row whose isSync is 0, filling id, menuid, itemid,
        // deviceID and reviewmessage. isSync and creationDate are not set on the returned objects.
        ArrayList<FacilityReviews> reviewList = new ArrayList<FacilityReviews>();
        String querySQL = "";

        // Rows become eligible through addReview or through saveFacilityreviews with a zero flag.
        // They stop matching once changeStatusToSynced sets them to 1.
        querySQL = "SELECT * from facilityreviews where isSync = 0";

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // No arguments are bound because the condition is fixed in the SQL.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, null);
            if(dbCursor != null){
                // When nothing is pending the result is an empty list, not null.
                dbCursor.moveToFirst();
                reviewList = new ArrayList<FacilityReviews>();
                while(!dbCursor.isAfterLast()){

                    FacilityReviews review = new FacilityReviews();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    review.setId(id);

                    review.setMenuID(dbCursor.getString(dbCursor.getColumnIndex("menuid")));
                    review.setItemID(dbCursor.getString(dbCursor.getColumnIndex("itemid")));
                    review.setDeviceId(dbCursor.getString(dbCursor.getColumnIndex("deviceID")));
                    review.setReviewMessage(dbCursor.getString(dbCursor.getColumnIndex("reviewmessage")));

                    reviewList.add(review);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // null is returned only when reading throws.
            reviewList = null;
            Log.e("Get about list", e.getMessage());
        }
        return reviewList;
    }

    /**
     * Sets isSync from 0 to 1 on every such row of the named table. The table name is joined
     * into the SQL text because SQLite cannot bind an identifier as a parameter, so _tableName
     * must be a plain table name. Returns true whenever execSQL completes, even if no row changed.
     * Returns false after any exception, which is only logged.
     */
    public boolean changeStatusToSynced(String _tableName){
        boolean status = false;
        try{
            // For _tableName "facilityreviews" the text becomes UPDATE facilityreviews SET isSync
            // = 1 WHERE isSync = 0, which changes only pending rows and leaves rows already at 1
            // untouched.
            String sql = "UPDATE "+ _tableName + " SET isSync = " +
                    "1 WHERE isSync = 0";

            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }

            mukguideDB.execSQL(sql);
            status = true;
        }
        catch(Exception exception){
            Log.e("Error:" , "Error while updating all " + _tableName + " :: " + exception.getMessage());
        }
        return status;
    }

    public boolean deleteReviews(){

        // Removes every facilityreviews row, synced or not, and returns true once execSQL
        // completes, even when the table was already empty. It returns false after any exception,
        // which is only logged.
        boolean status = false;
        try{
            // No WHERE clause, so pending reviews that were never synced are deleted too.
            String sql = "delete from facilityreviews";

            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            mukguideDB.execSQL(sql);
            status = true;
        }
        catch(Exception exception){
            Log.e("Error:" , "Error while deleting all  reviews" + exception.getMessage());
        }
        return status;
    }

    public boolean deleteAllData(){

        // Empties the 22 tables that the save methods write, one statement at a time in the order
        // listed. Returns true only when every statement completes.
        boolean status = false;
        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // The statements are not wrapped in a transaction. If, say, the fifth delete throws,
            // the first four tables are already empty, the rest keep their rows and the method
            // returns false.
            mukguideDB.execSQL("delete from about");
            mukguideDB.execSQL("delete from alternateroutes");
            mukguideDB.execSQL("delete from atm");
            mukguideDB.execSQL("delete from banks");
            mukguideDB.execSQL("delete from drinkingwater");
            mukguideDB.execSQL("delete from emergencycontact");
            // facilityreviews is cleared too, so reviews not yet synced are lost by this call.
            mukguideDB.execSQL("delete from facilityreviews");
            mukguideDB.execSQL("delete from fairpriceshop");
            mukguideDB.execSQL("delete from helipads");
            mukguideDB.execSQL("delete from hospitals");
            mukguideDB.execSQL("delete from hotels");
            mukguideDB.execSQL("delete from landslidearea");
            mukguideDB.execSQL("delete from menus");
            mukguideDB.execSQL("delete from parking");
            mukguideDB.execSQL("delete from petrolpumps");
            mukguideDB.execSQL("delete from policestation");
            mukguideDB.execSQL("delete from publictoilet");
            mukguideDB.execSQL("delete from taxistand");
            mukguideDB.execSQL("delete from temple");
            mukguideDB.execSQL("delete from workshops");
            mukguideDB.execSQL("delete from updates");
            mukguideDB.execSQL("delete from pahadicuisine");
            status = true;
        }
        catch(Exception exception){
            Log.e("Error:" , "Error while deleting all  reviews" + exception.getMessage());
        }
        return status;
    }

    public ArrayList<Hotels> getFilterHotelsList(){
        // Returns one Hotels per distinct locality, with only locality set, for use as values to
        // pass to getFilterHotels.
        ArrayList<Hotels> hotelsList = new ArrayList<Hotels>();
        String querySQL = "";
        // GROUP BY locality collapses the rows to one per locality. In SQLite the bare id column
        // takes its value from one row of each group, and the groups are sorted by that id. Rows
        // (1,"A"), (2,"B"), (3,"A") give two groups, A and B.
        querySQL = "SELECT DISTINCT(locality), id" +
                " from hotels" +
                " GROUP BY locality" +
                " order by id ASC";
        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, null);
            if(dbCursor != null){
                dbCursor.moveToFirst();
                hotelsList = new ArrayList<Hotels>();
                while(!dbCursor.isAfterLast()){

                    Hotels hotel = new Hotels();
                    // Only locality is read; the selected id is used for ordering and never copied
                    // into the model.
                    hotel.setLocality(dbCursor.getString(dbCursor.getColumnIndex("locality")));
                    hotelsList.add(hotel);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }
        }catch(Exception e){
            // null signals a failed read; an empty hotels table gives an empty list.
            hotelsList = null;
            Log.e("Get filter hotel list", e.getMessage());
        }
        return hotelsList;
    }

    public ArrayList<PublicToilet> getFilterToiletList(){
        // Returns one PublicToilet per distinct locality, with only locality set, as values for
        // getFilterPublictoilet.
        ArrayList<PublicToilet> toiletList = new ArrayList<PublicToilet>();
        String querySQL = "";
        // Grouping gives one row per locality, ordered by an id from one row of each group, so
        // rows (4,"X"), (5,"Y"), (6,"X") yield X and Y.
        querySQL = "SELECT DISTINCT(locality), id" +
                " from publictoilet" +
                " GROUP BY locality" +
                " order by id ASC";
        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, null);
            if(dbCursor != null){
                dbCursor.moveToFirst();
                toiletList = new ArrayList<PublicToilet>();
                while(!dbCursor.isAfterLast()){

                    PublicToilet toilet = new PublicToilet();
                    // Only locality is copied into each model.
                    toilet.setLocality(dbCursor.getString(dbCursor.getColumnIndex("locality")));
                    toiletList.add(toilet);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }
        }catch(Exception e){
            // Any exception gives null.
            toiletList = null;
            Log.e("Get filter toilet list", e.getMessage());
        }
        return toiletList;
    }

    public ArrayList<FairPriceShop> getFilterShopList(){

        // Returns one FairPriceShop per distinct locality, with only locality set, as values for
        // getFilterFairShop.
        ArrayList<FairPriceShop> shopList = new ArrayList<FairPriceShop>();
        String querySQL = "";

        // No ORDER BY is given, so the localities come back in whatever order SQLite produces for
        // the grouping.
        querySQL = "SELECT DISTINCT(locality), " +
                "id from fairpriceshop" +
                " GROUP BY locality";

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, null);
            if(dbCursor != null){
                dbCursor.moveToFirst();
                shopList = new ArrayList<FairPriceShop>();
                while(!dbCursor.isAfterLast()){

                    FairPriceShop shop = new FairPriceShop();
                    // Only locality is copied; id and other fields stay at their defaults.
                    shop.setLocality(dbCursor.getString(dbCursor.getColumnIndex("locality")));
                    shopList.add(shop);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }
        }catch(Exception e){
            // A failed read returns null.
            shopList = null;
            Log.e("Get filter hotel list", e.getMessage());
        }

        return shopList;
    }

    public ArrayList<Updates> getUpdates(String filter){

        // Reads updates rows for "all" in any letter case or for one id, filling id, name and
        // description. filter must not be null.
        ArrayList<Updates> updatesList = new ArrayList<Updates>();
        String querySQL = "";
        String[] queryArgs = null;
        if(filter.equalsIgnoreCase("all"))
            querySQL = "SELECT * from updates";
        else {
            querySQL = "SELECT * from updates where id=?";
            queryArgs = new String[]{filter};
        }

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // The id filter is bound as an argument.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, queryArgs);
            if(dbCursor != null){
                dbCursor.moveToFirst();
                updatesList = new ArrayList<Updates>();
                while(!dbCursor.isAfterLast()){

                    Updates update = new Updates();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    update.setId(id);

                    // creationDate is stored by saveUpdates but not read back here.
                    update.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    update.setDescription(dbCursor.getString(dbCursor.getColumnIndex("description")));

                    updatesList.add(update);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // Any exception gives null.
            updatesList = null;
            Log.e("Get about list", e.getMessage());
        }
        return updatesList;

    }

    public ArrayList<Pahadicuisine> getPahadicuisine(String filter){

        // Reads pahadicuisine rows for "all" in any letter case or for one id. filter must not be
        // null.
        ArrayList<Pahadicuisine> cuisineList = new ArrayList<Pahadicuisine>();
        String querySQL = "";
        String[] queryArgs = null;
        if(filter.equalsIgnoreCase("all"))
            querySQL = "SELECT * from pahadicuisine";
        else {
            querySQL = "SELECT * from pahadicuisine where id=?";
            queryArgs = new String[]{filter};
        }

        try{
            if(mukguideDB == null){
                mukguideDB = mDatabase.getDatabase();
            }
            // The id value is bound, never joined into the SQL.
            Cursor dbCursor = mukguideDB.rawQuery(querySQL, queryArgs);
            if(dbCursor != null){
                dbCursor.moveToFirst();
                cuisineList = new ArrayList<Pahadicuisine>();
                while(!dbCursor.isAfterLast()){

                    Pahadicuisine cuisine = new Pahadicuisine();

                    int id = (dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    cuisine.setId(id);

                    cuisine.setName(dbCursor.getString(dbCursor.getColumnIndex("name")));
                    cuisine.setAddress(dbCursor.getString(dbCursor.getColumnIndex("address")));
                    // The "owner" column is read here, matching the key savePahadicuisine uses.
                    cuisine.setOwner(dbCursor.getString(dbCursor.getColumnIndex("owner")));
                    cuisine.setDescription(dbCursor.getString(dbCursor.getColumnIndex("description")));
                    cuisine.setLatitude(dbCursor.getString(dbCursor.getColumnIndex("latitude")));
                    cuisine.setLongitude(dbCursor.getString(dbCursor.getColumnIndex("longitude")));

                    cuisineList.add(cuisine);
                    dbCursor.moveToNext();
                }
                dbCursor.close();
            }

        }catch(Exception e){
            // null is returned after any exception, distinct from the empty list returned for no
            // match.
            cuisineList = null;
            Log.e("Get about list", e.getMessage());
        }
        return cuisineList;

    }
}
