// Stand-in for IAB Open Measurement SDK type com.iab.omid.library.jungroup.adsession.AdSession (ad service, not rebuilt): only the members the app calls.
package com.iab.omid.library.jungroup.adsession;

public class AdSession {
    public static AdSession a(AdSessionConfiguration configuration, AdSessionContext context) {
        return new AdSession();
    }

    public void a() {
    }

    public void registerAdView(android.view.View adView) {
    }

    public void addFriendlyObstruction(android.view.View view, FriendlyObstructionPurpose purpose, String detailedReason) {
    }

    public void removeFriendlyObstruction(android.view.View view) {
    }

    public void removeAllFriendlyObstructions() {
    }

    public void finish() {
    }
}
