/*
 * Operations on one ad's Open Measurement session: start it, register the ad view and
 * obstructions, build video event listeners, finish it, and expose the OMID AdSession.
 */
package app.om;

import android.view.View;

import app.tracking.VastEventListener;

import com.iab.omid.library.jungroup.adsession.AdSession;
import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose;

public interface OmSessionController {
    VastEventListener createVideoEvents(float videoDuration);
    void start();
    void registerAdView(View adView);
    void clearSession(AdSession session);
    void finish();
    void addObstruction(View friendlyObstruction, FriendlyObstructionPurpose purpose, String reason);
    AdSession getSession();
}
