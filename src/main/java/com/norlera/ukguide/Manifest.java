package com.norlera.ukguide;

/**
 * Class to hold permissions required for Maps API V2
 */
public final class Manifest {

    /**
     * Holds the Maps permission name as a string constant so code can reference it.
     */
    public static final class permission {

        /**
         * Permission to make use of the Google Maps Android API.
         */
        public static final String MAPS_RECEIVE = "com.example.ukguide.permission.MAPS_RECEIVE";

    }

}
