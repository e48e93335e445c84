// Stand-in for Smaato SDK type com.smaato.sdk.ad.BeaconTrackerImpl (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.ad;

import com.smaato.sdk.net.Request;

public class BeaconTrackerImpl {
    public Object a(Request request) {
        return null;
    }
}
