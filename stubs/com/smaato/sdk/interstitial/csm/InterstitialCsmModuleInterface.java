// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial.csm;

public class InterstitialCsmModuleInterface {
    public String moduleDiName() {
        return null;
    }
}
