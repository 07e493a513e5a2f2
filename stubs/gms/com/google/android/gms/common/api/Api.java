/*
 * Stand-in for Google Play services' Api, which works only with the Google Play services app on
 * a device. Only the members that UKGuide calls are here.
 */
package com.google.android.gms.common.api;

/** Names an API that a GoogleApiClient is built with. */
public final class Api {
}
