// Stand-in for Smaato SDK type com.smaato.sdk.ad.LinkHandler (ad service, not rebuilt): only the members the app calls.
// A url is opened by a view intent through the launcher (the SDK's own app.ad.flow.IntentLaunchCallable); the flow's
// value tells whether it was launched.
package com.smaato.sdk.ad;

import android.content.Intent;
import android.net.Uri;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.res.IntentLauncher;

import app.ad.flow.IntentLaunchCallable;

public class LinkHandler {
    public Flow<Boolean> handleUrl(String text, IntentLauncher intentLauncher) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(text)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return Flow.fromCallable(new IntentLaunchCallable(intentLauncher, intent));
    }
}
