// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.overlay.HyprMXBrowserActivity (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.overlay;

import android.app.Activity;

public class HyprMXBrowserActivity extends Activity {
}
