// Stand-in for Smaato SDK type com.smaato.sdk.res.IntentLauncher (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.res;

import android.content.Intent;

public class IntentLauncher {
    public void launch(Intent intent) {
    }
}
