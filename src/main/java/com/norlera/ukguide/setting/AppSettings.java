package com.norlera.ukguide.setting;

/**
 * This static class contains application specific variables, required through
 * out the application.
 * 
 */
public class AppSettings
{
	// config settings. boolean value to TRUE or FALSE
	public static final String APP_NAME = "UKGuide";
	/**
	 * These are compile-time constants, so Java inlines them into referencing classes; after
	 * changing one, recompile every user.
	 */
	public static final boolean printLogToConsole = true;
	public static final boolean printLogToFile = false;

	// Database settings
	public static final String APP_VERSION = "1.0";
	public static final String APP_BUILD = "1.0";
	public static final int DATABASE_VERSION = 1;
	/**
	 * Milliseconds, so 3000 means 3 seconds.
	 */
	public static final int NETWORK_CONNECTION_TIMEOUT = 3000; // Connection
																// timeout
																// 3seconds
	public static final String APP_LOCAL_DBNAME = "ukguide";

	public static final String REMOTE_SERVER_URL = "https://ukguide.example/ukguide/index.php/mobile";
	public static final int NETWORK_SETTINGS_REQUESTCODE = 99;

}
