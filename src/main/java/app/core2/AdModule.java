/*
 * Extends the app-wide module contract with values tied to one ad showing: the offer itself, its
 * session and placement identifiers, and per-showing tracking, connectivity and result-flow
 * objects. AdModuleDelegate implements it by keeping these values and forwarding every inherited
 * call to a wrapped AppModule.
 */
package app.core2;

import ad.cache.OfferAd;
import ad.viewing.session.ViewingResult;
import analytics.AdProgressTracking;
import app.network.ListenerRegistry;
import app.tracking.PageTimeRecorder;
import app.tracking.PlayerHolder;
import app.utility.AdDisplay;
import app.viewmodel.AdSessionController;
import app.viewmodel.AdStateHolder;

public interface AdModule extends AppModule {
    OfferAd getAd();

    String getSessionId();

    AdSessionController getActivityResultListener();

    String getCatalogFrameParams();

    AdStateHolder getAdStateTracker();

    String getPlacementName();

    AdProgressTracking getAdProgressTracking();

    kotlinx.coroutines.flow.Flow<ViewingResult> getTrampolineFlow();

    ListenerRegistry getNetworkConnectionMonitor();

    AdDisplay getInternetConnectionDialog();

    PageTimeRecorder getPageTimeRecorder();

    PlayerHolder getVideoTrackingDelegate();
}
