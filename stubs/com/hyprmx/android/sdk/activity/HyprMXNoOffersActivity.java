// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.activity;

public class HyprMXNoOffersActivity {
    public void onBackPressed() {
    }
}
