// Stand-in for Smaato SDK type com.smaato.sdk.res.IntentLauncher (ad service, not rebuilt): only the members the app calls.
// Starts an intent's activity from the context it was given.
package com.smaato.sdk.res;

import android.content.Context;
import android.content.Intent;

public class IntentLauncher {

    private final Context context;

    public IntentLauncher(Context context) {
        this.context = context;
    }

    public void launch(Intent intent) {
        context.startActivity(intent);
    }
}
