// Stand-in for Smaato SDK type com.smaato.sdk.ad.LinkHandler (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.ad;

import com.smaato.sdk.res.IntentLauncher;

public class LinkHandler {
    public Object handleUrl(String text, IntentLauncher intentLauncher) {
        return null;
    }
}
