/*
 * Implements OmSessionController over an OMID AdSession built from the JSON string in sessionData.
 * startSession parses that string, builds and stores a session for a WebView ad view, passes the
 * view to NotificationUtilsKt.registerAdView and then calls a on the session. The remaining
 * operations either forward this controller to NotificationUtilsKt helpers or read or clear the
 * session field.
 */
package app.om;

import android.view.View;
import android.webkit.WebView;

import app.ads3.NotificationUtilsKt;
import app.tracking.VastEventListener;

import com.hyprmx.android.sdk.utility.HyprMXLog;
import com.iab.omid.library.jungroup.adsession.AdSession;
import com.iab.omid.library.jungroup.adsession.AdSessionConfiguration;
import com.iab.omid.library.jungroup.adsession.AdSessionContext;
import com.iab.omid.library.jungroup.adsession.AdSessionContextType;
import com.iab.omid.library.jungroup.adsession.CreativeType;
import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.jungroup.adsession.ImpressionType;
import com.iab.omid.library.jungroup.adsession.Owner;
import com.iab.omid.library.jungroup.adsession.Partner;

import org.json.JSONException;
import org.json.JSONObject;

import z.v.c.Intrinsics;

public final class OmSessionImpl implements OmSessionController {
    public final Partner omPartner;
    /**
     * In this class only startSession assigns a session, and clearSession resets the field. A
     * build that throws IllegalArgumentException leaves the earlier value in place.
     */
    public AdSession session;
    public final String sessionData;

    public OmSessionImpl(Partner omPartner, String sessionData) {
        Intrinsics.g(omPartner, "omPartner");
        Intrinsics.g(sessionData, "sessionData");
        this.omPartner = omPartner;
        this.sessionData = sessionData;
    }

    @Override
    public void start() {
        NotificationUtilsKt.clearFriendlyObstructions(this);
    }

    @Override
    public void registerAdView(View adView) {
        NotificationUtilsKt.removeFriendlyObstruction(this, adView);
    }

    @Override
    public void clearSession(AdSession session) {
        // The argument is not compared with the held session, so any call clears the field.
        this.session = null;
    }

    @Override
    public void finish() {
        NotificationUtilsKt.finishAdSession(this);
    }

    public void startSession(View adView) throws JSONException {
        Intrinsics.g(adView, "adView");
        String jsonString = this.sessionData;
        Intrinsics.g(jsonString, "jsonString");
        // A missing forVideo key, or a value org.json can't read as a boolean, makes getBoolean
        // throw JSONException and end the method before any session is built.
        JSONObject jsonObject = new JSONObject(jsonString);
        boolean forVideo = jsonObject.getBoolean("forVideo");
        String customData = NotificationUtilsKt.getStringOrNull(jsonObject, "customData");
        Owner videoEventsOwner = Owner.NONE;
        // Example: forVideo true sets videoEventsOwner to JAVASCRIPT and false leaves it NONE.
        // This is the only configuration argument that changes between calls.
        if (forVideo) {
            videoEventsOwner = Owner.JAVASCRIPT;
        }
        // The cast is outside the try, so an ad view that is not a WebView throws
        // ClassCastException to the caller instead of being logged.
        WebView webView = (WebView) adView;
        try {
            Partner partner = this.omPartner;
            com.iab.omid.library.jungroup.d.c.a(partner, "Partner is null");
            com.iab.omid.library.jungroup.d.c.a(webView, "WebView is null");
            // Example: customData of 257 characters throws here, the catch logs the message, and
            // session keeps its earlier value. Exactly 256 characters pass, and null skips the
            // check.
            if (customData != null && customData.length() > 256) {
                throw new IllegalArgumentException("CustomReferenceData is greater than 256 characters");
            }
            AdSessionContext sessionContext = new AdSessionContext(partner, webView, null, null, null, customData, AdSessionContextType.HTML);
            this.session = AdSession.a(AdSessionConfiguration.a(CreativeType.DEFINED_BY_JAVASCRIPT,
                    ImpressionType.DEFINED_BY_JAVASCRIPT, Owner.JAVASCRIPT, videoEventsOwner, false), sessionContext);
        } catch (IllegalArgumentException e2) {
            HyprMXLog.e(Intrinsics.l("Error creating or configuring open measurement ad session: ", e2.getLocalizedMessage()));
        }
        // This runs whether or not the build succeeded because it comes after the try, and the
        // null check below protects the case where it failed.
        NotificationUtilsKt.registerAdView(this, adView);
        Intrinsics.g(this, "this");
        AdSession adSession = this.session;
        if (adSession != null) {
            adSession.a();
        }
    }

    @Override
    public void addObstruction(View friendlyObstruction, FriendlyObstructionPurpose purpose, String detailedReason) {
        NotificationUtilsKt.registerFriendlyObstruction(this, friendlyObstruction, purpose);
    }

    @Override
    public VastEventListener createVideoEvents(float contentDuration) {
        Intrinsics.g(this, "this");
        return new NoOpVideoEvents();
    }

    @Override
    public AdSession getSession() {
        return this.session;
    }
}
