// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.activity;

import android.app.Activity;

public class HyprMXOfferViewerActivity extends Activity {
}
