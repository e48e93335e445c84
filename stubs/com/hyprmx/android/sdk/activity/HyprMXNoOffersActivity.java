// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.activity;

import android.app.Activity;

public class HyprMXNoOffersActivity extends Activity {
}
