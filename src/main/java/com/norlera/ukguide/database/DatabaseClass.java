/*
 * Defines the schema of a local SQLite database of place and contact listings and hands out one
 * shared open connection to it. Each table has a name constant and a CREATE TABLE string built
 * from shared column-name constants, and onCreate runs all 22 of those strings. Callers go through
 * getInstance, which builds the helper once and opens a writable handle; getDatabase then returns
 * that handle. SQLiteOpenHelper calls onCreate only while getWritableDatabase is opening a file
 * that has no schema yet, so the tables appear on the first successful getInstance call.
 */
package com.norlera.ukguide.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseClass extends SQLiteOpenHelper {

	/**
	 * File name used only by the one-argument constructor; getInstance opens whatever name its
	 * caller passes.
	 */
	public static final String DATABASE_NAME = "ukguide.db";
	/**
	 * Passed to SQLiteOpenHelper, which stores it in the file; raising it makes existing files go
	 * through onUpgrade rather than onCreate.
	 */
	private static final int DATABASE_VERSION = 1;

	/*****Table about*****/
	private static final String TABLE_ABOUT = "about";
	/**
	 * Column-name constants are shared by every table that uses that column, so changing one value
	 * renames the column in all of those tables at once.
	 */
	private static final String KEY_ID = "id";
	private static final String KEY_NAME = "name";
	private static final String KEY_DESCRIPTION = "description";
	private static final String KEY_LATITUDE = "latitude";
	private static final String KEY_LONGITUDE = "longitude";
	private static final String KEY_CREATIONDATE = "creationDate";

	/**
	 * Every column except id is declared VARCHAR; SQLite gives these text affinity and does not
	 * enforce the length, so a 6000-character description still fits the VARCHAR(5000) column, and
	 * latitude and longitude come back as strings.
	 */
	private static final String TABLE_ABOUT_CREATE =
			"create table " +
					TABLE_ABOUT + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					KEY_NAME + " VARCHAR(50)," +
					KEY_DESCRIPTION + " VARCHAR(5000)," + 
					KEY_LATITUDE + " VARCHAR(30)," +
					KEY_LONGITUDE + " VARCHAR(30)," +
					KEY_CREATIONDATE + " VARCHAR(30))";


	/********Table ATM********/
	private static final String TABLE_ATM = "atm";
	/**
	 * Declared with the atm table but reused for address columns in banks, fairpriceshop, parking,
	 * petrolpumps, publictoilet, taxistand, workshops and pahadicuisine.
	 */
	private static final String KEY_ADDRESS = "address";

	private static final String TABLE_ATM_CREATE =
			"create table " +
					TABLE_ATM + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					KEY_NAME + " VARCHAR(50)," +
					KEY_ADDRESS + " VARCHAR(200)," + 
					KEY_LATITUDE + " VARCHAR(30)," +
					KEY_LONGITUDE + " VARCHAR(30)," +
					KEY_CREATIONDATE + " VARCHAR(30))";

	/********Table BANKS********/
	private static final String TABLE_BANKS = "banks";
	/**
	 * The height, contact and helpline constants are reused in several later tables, each with its
	 * own declared length.
	 */
	private static final String KEY_HEIGHT = "height";
	private static final String KEY_BRANCHMANAGER = "branchmanager";
	private static final String KEY_CONTACTNO = "contactno";
	private static final String KEY_HELPLINENO = "helplineno";

	private static final String TABLE_BANKS_CREATE =
			"create table " +
					TABLE_BANKS + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					KEY_NAME + " VARCHAR(50)," +
					KEY_ADDRESS + " VARCHAR(200)," +
					KEY_HEIGHT + " VARCHAR(50)," +
					KEY_BRANCHMANAGER + " VARCHAR(100)," +
					KEY_CONTACTNO + " VARCHAR(100)," +
					KEY_HELPLINENO + " VARCHAR(100)," + 
					KEY_LATITUDE + " VARCHAR(30)," +
					KEY_LONGITUDE + " VARCHAR(30)," +
					KEY_CREATIONDATE + " VARCHAR(30))";

	/********Table DRINKINGWATER********/
	private static final String TABLE_DRINKINGWATER = "drinkingwater";

	/**
	 * None of the tables has a DEFAULT clause, so any column left out of an insert, creationDate
	 * included, is stored as NULL.
	 */
	private static final String TABLE_DRINKINGWATER_CREATE =
			"create table " +
					TABLE_DRINKINGWATER + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					KEY_NAME + " VARCHAR(50)," +
					KEY_DESCRIPTION + " VARCHAR(200)," + 
					KEY_HEIGHT + " VARCHAR(50)," +
					KEY_LATITUDE + " VARCHAR(30)," +
					KEY_LONGITUDE + " VARCHAR(30)," +
					KEY_CREATIONDATE + " VARCHAR(30))";

	/********Table HOSPITALS********/
	private static final String TABLE_HOSPITALS = "hospitals";
	private static final String KEY_FACILITIES = "facilities";
	private static final String KEY_INSTRUMENT = "instrument";
	private static final String KEY_DOCTORSNAME = "doctorsname";
	private static final String KEY_DOCTORSDESIGNATION = "doctorsdesignation";
	private static final String KEY_DOCTORSMOBILE = "doctorsmobile";

	/**
	 * "INTEGER PRIMARY KEY AUTOINCREMENT" makes id the rowid and keeps the largest id ever issued
	 * in sqlite_sequence: if rows 1 to 5 exist and row 5 is deleted, the next insert still gets 6,
	 * not 5.
	 */
	private static final String TABLE_HOSPITALS_CREATE =
			"create table " +
					TABLE_HOSPITALS + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					KEY_NAME + " VARCHAR(50)," +
					KEY_FACILITIES + " VARCHAR(300)," +
					KEY_INSTRUMENT + " VARCHAR(200)," +
					KEY_DOCTORSNAME + " VARCHAR(100)," +
					KEY_DOCTORSDESIGNATION + " VARCHAR(100)," +
					KEY_DOCTORSMOBILE + " VARCHAR(200)," + 
					KEY_LATITUDE + " VARCHAR(30)," +
					KEY_LONGITUDE + " VARCHAR(30)," +
					KEY_CREATIONDATE + " VARCHAR(30))";


	/*******Table HOTELS*******/
	private static final String TABLE_HOTELS = "hotels";
	private static final String KEY_OWNERNAME = "ownername";
	private static final String KEY_STAYCAPACITY = "staycapacity";
	private static final String KEY_LOCALITY = "locality";

	private static final String TABLE_HOTELS_CREATE =
			"create table " +
					TABLE_HOTELS + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					KEY_NAME + " VARCHAR(50)," +
					KEY_OWNERNAME + " VARCHAR(100)," +
					KEY_CONTACTNO + " VARCHAR(50)," +
					KEY_STAYCAPACITY + " VARCHAR(50)," +
					KEY_LOCALITY + " VARCHAR(50)," +
					KEY_DESCRIPTION + " VARCHAR(500)," +
					KEY_LATITUDE + " VARCHAR(30)," +
					KEY_LONGITUDE + " VARCHAR(30)," +
					KEY_CREATIONDATE + " VARCHAR(30))";

	/******Table EMERGENCY CONTACT******/
	private static final String TABLE_EMERGENCYCONTACT = "emergencycontact";
	private static final String KEY_DESIGNATION = "designation";
	/**
	 * Unlike most tables, emergencycontact has no latitude or longitude columns; menus and updates
	 * lack them too.
	 */
	private static final String TABLE_EMERGENCYCONTACT_CREATE =
			"create table " +
					TABLE_EMERGENCYCONTACT + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					KEY_NAME + " VARCHAR(50)," +
					KEY_CONTACTNO + " VARCHAR(200)," +
					KEY_DESIGNATION + " VARCHAR(50)," +
					KEY_HELPLINENO + " VARCHAR(200)," +
					KEY_CREATIONDATE + " VARCHAR(30))";

	/*****facilityreviews*****/
	private static final String TABLE_FACILITYREVIEWS = "facilityreviews";
	/**
	 * The constant's value is "reviewmessage", and that is the column name the table gets.
	 */
	private static final String KEY_REVIEWMESAGE = "reviewmessage";
	private static final String KEY_MENUID = "menuid";
	private static final String KEY_ITEMID= "itemid";
	/**
	 * SQLite matches column names without regard to case, so queries may spell this "deviceid".
	 */
	private static final String KEY_DEVICEID= "deviceID";
	private static final String KEY_ISSYNC= "isSync";

	/**
	 * menuid, itemid and deviceID are plain text columns with no foreign-key constraint, so SQLite
	 * checks no link from them to any other table; isSync is text as well.
	 */
	private static final String TABLE_FACILITYREVIEWS_CREATE =
			"create table " +
					TABLE_FACILITYREVIEWS + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + 
					KEY_REVIEWMESAGE + " VARCHAR(200)," +
					KEY_MENUID + " VARCHAR(30)," + 
					KEY_ITEMID + " VARCHAR(30)," + 
					KEY_DEVICEID + " VARCHAR(30)," +                    
					KEY_ISSYNC + " VARCHAR(10)," +
					KEY_CREATIONDATE + " VARCHAR(30))";

	/********Table FAIRPRICESHOP********/
	private static final String TABLE_FAIRPRICESHOP = "fairpriceshop";
	private static final String KEY_OWNERMOBILE = "ownermobile";

	private static final String TABLE_FAIRPRICESHOP_CREATE =
			"create table " +
					TABLE_FAIRPRICESHOP + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					KEY_NAME + " VARCHAR(50)," +
					KEY_ADDRESS + " VARCHAR(200)," +
					KEY_OWNERNAME + " VARCHAR(50)," +
					KEY_OWNERMOBILE + " VARCHAR(50)," +
					KEY_LOCALITY + " VARCHAR(50)," + 
					KEY_HEIGHT + " VARCHAR(30)," +
					KEY_LATITUDE + " VARCHAR(30)," +
					KEY_LONGITUDE + " VARCHAR(30)," +
					KEY_CREATIONDATE + " VARCHAR(30))";

	/********Table HELIPADS********/
	private static final String TABLE_HELIPADS = "helipads";

	private static final String TABLE_HELIPADS_CREATE =
			"create table " +
					TABLE_HELIPADS + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					KEY_NAME + " VARCHAR(50)," +
					KEY_DESCRIPTION + " VARCHAR(200)," +
					KEY_HEIGHT + " VARCHAR(50)," +
					KEY_HELPLINENO + " VARCHAR(50)," +
					KEY_LATITUDE + " VARCHAR(30)," +
					KEY_LONGITUDE + " VARCHAR(30)," +
					KEY_CREATIONDATE + " VARCHAR(30))";


	/********Table LANDSLIDEAREA********/
	private static final String TABLE_LANDSLIDEAREA = "landslidearea";

	private static final String TABLE_LANDSLIDEAREA_CREATE =
			"create table " +
					TABLE_LANDSLIDEAREA + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					KEY_NAME + " VARCHAR(50)," +
					KEY_DESCRIPTION + " VARCHAR(200)," +
					KEY_INSTRUMENT + " VARCHAR(100)," +
					KEY_HEIGHT + " VARCHAR(50)," +
					KEY_LATITUDE + " VARCHAR(30)," +
					KEY_LONGITUDE + " VARCHAR(30)," +
					KEY_CREATIONDATE + " VARCHAR(30))";

	/*******Table MENUS******/
	private static final String TABLE_MENUS = "menus";
	private static final String KEY_MENUNAME = "menuname";

	/**
	 * The menus table is the only one whose name column is menuname rather than name.
	 */
	private static final String TABLE_MENU_CREATE =
			"create table " +
					TABLE_MENUS + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					KEY_MENUNAME + " VARCHAR(50)," +
					KEY_CREATIONDATE + " VARCHAR(30))";


	/********Table PARKING********/
	private static final String TABLE_PARKING = "parking";

	private static final String TABLE_PARKING_CREATE =
			"create table " +
					TABLE_PARKING + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					KEY_NAME + " VARCHAR(50)," +
					KEY_ADDRESS + " VARCHAR(200)," +
					KEY_HEIGHT + " VARCHAR(50)," +
					KEY_LATITUDE + " VARCHAR(30)," +
					KEY_LONGITUDE + " VARCHAR(30)," +
					KEY_CREATIONDATE + " VARCHAR(30))";

	/********Table PETROLPUMPS********/
	private static final String TABLE_PETROLPUMPS = "petrolpumps";
	private static final String KEY_CAPACITY = "capacity";
	private static final String KEY_OWNERCONTACT = "ownercontact";

	private static final String TABLE_PETROLPUMPS_CREATE =
			"create table " +
					TABLE_PETROLPUMPS + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					KEY_NAME + " VARCHAR(50)," +
					KEY_ADDRESS + " VARCHAR(200)," +
					KEY_CAPACITY + " VARCHAR(50)," +
					KEY_OWNERNAME + " VARCHAR(50)," +
					KEY_OWNERCONTACT + " VARCHAR(50)," + 
					KEY_LATITUDE + " VARCHAR(30)," +
					KEY_LONGITUDE + " VARCHAR(30)," +
					KEY_CREATIONDATE + " VARCHAR(30))";

	/********Table POLICESTATION********/
	private static final String TABLE_POLICESTATION = "policestation";
	private static final String KEY_STATIONNAME = "stationname";
	private static final String KEY_POSTEDPERSON = "postedperson";


	private static final String TABLE_POLICESTATION_CREATE =
			"create table " +
					TABLE_POLICESTATION + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					KEY_STATIONNAME + " VARCHAR(50)," +
					KEY_DESCRIPTION + " VARCHAR(200)," +
					KEY_POSTEDPERSON + " VARCHAR(50)," +
					KEY_CONTACTNO + " VARCHAR(50)," +
					KEY_HELPLINENO + " VARCHAR(50)," + 
					KEY_HEIGHT + " VARCHAR(50)," +
					KEY_LATITUDE + " VARCHAR(30)," +
					KEY_LONGITUDE + " VARCHAR(30)," +
					KEY_CREATIONDATE + " VARCHAR(30))";

	/********Table PUBLICTOILET********/
	private static final String TABLE_PUBLICTOILET = "publictoilet";

	private static final String TABLE_PUBLICTOILET_CREATE =
			"create table " +
					TABLE_PUBLICTOILET + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					KEY_NAME + " VARCHAR(50)," +
					KEY_ADDRESS + " VARCHAR(200)," +
					KEY_LOCALITY + " VARCHAR(50)," +
					KEY_LATITUDE + " VARCHAR(30)," +
					KEY_LONGITUDE + " VARCHAR(30)," +
					KEY_CREATIONDATE + " VARCHAR(30))";

	/********Table ALTERNATEROUTES********/
	private static final String TABLE_ALTERNATEROUTES = "alternateroutes";

	private static final String TABLE_ALTERNATEROUTES_CREATE =
			"create table " +
					TABLE_ALTERNATEROUTES + "("+
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +					
					KEY_NAME + " VARCHAR(50)," +
					KEY_DESCRIPTION + " VARCHAR(200)," +
					KEY_LATITUDE + " VARCHAR(30)," +
					KEY_LONGITUDE + " VARCHAR(30)," +
					KEY_CREATIONDATE + " VARCHAR(30))";
	/********Table TEMPLE********/
	private static final String TABLE_TEMPLE = "temple";

	private static final String TABLE_TEMPLE_CREATE =
			"create table " +
					TABLE_TEMPLE + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					KEY_NAME + " VARCHAR(50)," +
					KEY_DESCRIPTION + " VARCHAR(200)," +
					KEY_HEIGHT + " VARCHAR(50)," +
					KEY_LATITUDE + " VARCHAR(30)," +
					KEY_LONGITUDE + " VARCHAR(30)," +
					KEY_CREATIONDATE + " VARCHAR(30))";

	/*******Table TAXISTAND*********/
	private static final String TABLE_TAXISTAND = "taxistand";

	private static final String TABLE_TAXISTAND_CREATE =
			"create table " +
					TABLE_TAXISTAND + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					KEY_NAME + " VARCHAR(50)," +
					KEY_ADDRESS + " VARCHAR(100)," +					
					KEY_HEIGHT + " VARCHAR(50)," +
					KEY_DESCRIPTION + " VARCHAR(200)," +
					KEY_LATITUDE + " VARCHAR(30)," +
					KEY_LONGITUDE + " VARCHAR(30)," +
					KEY_CREATIONDATE + " VARCHAR(30))";

	/******Table WORKSHOPS******/
	private static final String TABLE_WORKSHOPS = "workshops";

	private static final String TABLE_WORKSHOPS_CREATE =
			"create table " +
					TABLE_WORKSHOPS + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					KEY_NAME + " VARCHAR(50)," +
					KEY_ADDRESS + " VARCHAR(100)," +
					KEY_OWNERNAME + " VARCHAR(50)," +
					KEY_CONTACTNO + " VARCHAR(50)," +					
					KEY_HEIGHT + " VARCHAR(50)," +
					KEY_LATITUDE + " VARCHAR(30)," +
					KEY_LONGITUDE + " VARCHAR(30)," +
					KEY_CREATIONDATE + " VARCHAR(30))";

	/*********Table UPDATES********/
	private static final String TABLE_UPDATES = "updates";

	/**
	 * Holds only a name, a description and a creation date, with no location columns.
	 */
	private static final String TABLE_UPDATES_CREATE =
			"create table " +
					TABLE_UPDATES + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					KEY_NAME + " VARCHAR(50)," +
					KEY_DESCRIPTION + " VARCHAR(200)," +					
					KEY_CREATIONDATE + " VARCHAR(30))";

	/*********Table PAHADI CUISINE********/
	private static final String TABLE_PAHADICUISINE = "pahadicuisine";
	private static final String KEY_OWNER = "owner";
	private static final String TABLE_PAHADICUISINE_CREATE =
			"create table " +
					TABLE_PAHADICUISINE + "(" +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					KEY_NAME + " VARCHAR(50)," +
					KEY_ADDRESS + " VARCHAR(100)," +
					KEY_DESCRIPTION + " VARCHAR(5000)," +
					KEY_OWNER + " VARCHAR(50)," +
					KEY_LATITUDE + " VARCHAR(30)," +
					KEY_LONGITUDE + " VARCHAR(30)," +
					KEY_CREATIONDATE + " VARCHAR(30))";

	/**
	 * Shared by every instance; getInstance treats null here as "not yet opened" and reopens in
	 * that case.
	 */
	private static SQLiteDatabase sqliteDb;
	/**
	 * Helper built by initialize; it is the object getInstance returns to every caller.
	 */
	private static DatabaseClass instance;
	/**
	 * Set only by the four-argument constructor; a helper built with the one-argument constructor
	 * leaves it null.
	 */
	private Context context;

	/**
	 * A helper built here uses DATABASE_NAME and version 1 but is separate from the shared
	 * instance and sets neither static field.
	 */
	public DatabaseClass(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * The constructor getInstance uses, so the shared helper takes its file name from the caller
	 * and a null cursor factory.
	 */
	public DatabaseClass(Context aContext, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(aContext, name, factory, version);
		context = aContext;
	}

	/**
	 * The CREATE statements have no IF NOT EXISTS, so they rely on SQLiteOpenHelper calling this
	 * only for a file at version 0. It runs inside the helper's transaction: if one execSQL
	 * throws, all tables made so far roll back, the version stays 0, and the next open runs the
	 * whole method again. No table references another, so the order of the calls does not matter.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

		/**Creating ABOUT Table**/

		db.execSQL(TABLE_ABOUT_CREATE);

		/**Creating ALTERNATEROUTES Table**/

		db.execSQL(TABLE_ALTERNATEROUTES_CREATE);

		/**Creating TABLE ATM**/

		db.execSQL(TABLE_ATM_CREATE);

		/**Creating TABLE BANKS**/

		db.execSQL(TABLE_BANKS_CREATE);

		/**Creating TABLE DRINKINGWATER**/

		db.execSQL(TABLE_DRINKINGWATER_CREATE);

		/**Creating TABLE EMERGENCY CONTACT**/

		db.execSQL(TABLE_EMERGENCYCONTACT_CREATE);

		/**Creating TABLE FACILITYREVIEWS**/

		db.execSQL(TABLE_FACILITYREVIEWS_CREATE);

		/**Creating TABLE FAIRPRICESHOP**/

		db.execSQL(TABLE_FAIRPRICESHOP_CREATE);

		/**Creating TABLE HELIPADS**/

		db.execSQL(TABLE_HELIPADS_CREATE);

		/**Creating TABLE HOSPITALS**/

		db.execSQL(TABLE_HOSPITALS_CREATE);

		/**Creating TABLE HOTELS**/

		db.execSQL(TABLE_HOTELS_CREATE);

		/**Creating TABLE LANDSLIDEAREA**/

		db.execSQL(TABLE_LANDSLIDEAREA_CREATE);

		/**Creating TABLE MENU**/

		db.execSQL(TABLE_MENU_CREATE);

		/**Creating TABLE PARKING**/

		db.execSQL(TABLE_PARKING_CREATE);

		/**Creating TABLE PETROLPUMP**/

		db.execSQL(TABLE_PETROLPUMPS_CREATE);

		/**Creating TABLE POLICESTATION**/

		db.execSQL(TABLE_POLICESTATION_CREATE);

		/**Creating TABLE PUBLICTOILET**/

		db.execSQL(TABLE_PUBLICTOILET_CREATE);

		/**Creating TABLE TAXISTAND**/

		db.execSQL(TABLE_TAXISTAND_CREATE);

		/***Creating TABLE TEMPLE**/

		db.execSQL(TABLE_TEMPLE_CREATE);

		/**Creating TABLE WORKSHOPS**/

		db.execSQL(TABLE_WORKSHOPS_CREATE);

		/**Creating TABLE UPDATES**/

		db.execSQL(TABLE_UPDATES_CREATE);
		
		/**Creating TABLE PAHADI CUISINE**/

		db.execSQL(TABLE_PAHADICUISINE_CREATE);
	}

	/**
	 * With the body empty, a file created at an earlier version keeps its old tables after
	 * DATABASE_VERSION is raised, because onCreate is not called for it.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/*
	 * Open database connection
	 */

	public static final DatabaseClass getInstance(Context aContext , String databaseName)
	{
		// The database is opened on the first call, or again after an open failed; later calls
		// share its helper and handle. databaseName can differ from DATABASE_NAME. A null name
		// gives an in-memory database that is lost when it is closed.
		if (sqliteDb == null)
			initialize(aContext, databaseName);
		// Once a handle is open, the name is ignored: after getInstance(ctx, "a.db") opens a.db, a
		// later getInstance(ctx, "b.db") returns the helper for a.db.
		return instance;
	}

	/**
	 * Both statics are written without synchronization, so callers on separate threads could each
	 * build a helper; the last assignment wins.
	 */
	private static void initialize(Context aContext, String databaseName)
	{
		// Builds the helper that every later caller shares.
		instance = new DatabaseClass(aContext, databaseName, null, DATABASE_VERSION);
		// getWritableDatabase runs onCreate on a fresh file; if it throws, instance is already
		// replaced but sqliteDb stays null, so the next getInstance call builds a new helper.
		sqliteDb = instance.getWritableDatabase();
	}

	/**
	 * Returns the static handle no matter which instance it is called on, so a helper made with a
	 * public constructor still gets the shared connection, or null before getInstance has
	 * succeeded.
	 */
	public SQLiteDatabase getDatabase()
	{
		return sqliteDb;
	}
}
