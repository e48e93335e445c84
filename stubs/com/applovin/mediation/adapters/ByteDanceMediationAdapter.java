// Stand-in for AppLovin MAX SDK type com.applovin.mediation.adapters.ByteDanceMediationAdapter (ad service, not rebuilt): only the members the app calls.
package com.applovin.mediation.adapters;

public class ByteDanceMediationAdapter {
    public void log(String text) {
    }
}
