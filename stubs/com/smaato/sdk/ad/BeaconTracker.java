// Stand-in for Smaato SDK type com.smaato.sdk.ad.BeaconTracker (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.ad;

public class BeaconTracker {
}
