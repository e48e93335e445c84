// Stand-in for Smaato SDK type com.smaato.sdk.core.deeplink.UrlLauncher (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.deeplink;

import android.content.Context;

import java.lang.ref.WeakReference;

public class UrlLauncher {
    /** Opens the ad's url from [context]; with no browser behind the stand-in, it reports the failure. */
    public void launchUrl(WeakReference<Context> context, Runnable onSuccess, Runnable onFailure) {
        onFailure.run();
    }
}
