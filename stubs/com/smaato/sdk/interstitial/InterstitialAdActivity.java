// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.InterstitialAdActivity (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial;

import android.app.Activity;

public class InterstitialAdActivity extends Activity {
    public Object closeButton;

    public void onClose() {
    }
}
