/*
 * Stand-in for Google Play services' ConnectionResult, which works only with the Google Play services app on
 * a device. Only the members that UKGuide calls are here.
 */
package com.google.android.gms.common;

/** A failed connection's result; the stand-in client never fails, so none is made. */
public class ConnectionResult {
}
