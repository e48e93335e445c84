/*
 * Declares the app-wide dependency set that ad code reads: Android context, consent, threading
 * checks, caches, preload and script helpers, placement and event tracking, and the coroutine
 * scope. Besides getters, it has one setter and three factory methods that build presenter,
 * renderer and session objects from the arguments passed in. AdModuleDelegate implements it by
 * forwarding each call to another AppModule, so several per-ad modules can share one instance.
 */
package app.core2;

import android.content.Context;

import com.hyprmx.android.sdk.assert_.ThreadAssert;
import com.hyprmx.android.sdk.consent.ConsentStatus;

import java.util.List;

import ad.cache.OfferAd;
import ad.cache.RequiredInfo;
import ad.cache.UiComponents;
import ad.viewing.session.ViewingResult;
import analytics.AdProgressTracking;
import analytics.ClientErrorController2;
import analytics.EventController;
import app.activity.coroutines.BaseDependencies;
import app.activity.coroutines.FullDependencies;
import app.activity.coroutines.ViewControllerModuleWrapper;
import app.bridge.MessageBridge;
import app.bus.EventBus;
import app.contract.AdEventSource;
import app.core.result.CoreListener;
import app.core.result.CorePlacementState;
import app.placement2.PlacementManager;
import app.jsengine.JsEngine;
import app.model.platform.ParameterProvider;
import app.model.platform.PlatformData;
import app.network.NetworkFilter;
import app.om.OmListener;
import app.preferences.LocalStorageBridge;
import app.preload.ClosableResource;
import app.preload.PresenterBridge;
import app.preload.PreloadController;
import app.preload.PreloadedMraidStore;
import app.utility.ImageCache;
import app.utility.JsLogger;
import app.utility.ScriptLoader;
import app.viewmodel.AdSessionController;
import app.viewmodel.AdStateHolder;
import app.viewmodel.ViewModelHost;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;

public interface AppModule {
    Context getContext();

    ViewModelHost getPermissionHandler();

    OmListener getActivityHolder();

    /**
     * The only mutator in this contract; it pairs with getActivityHolder above.
     */
    void setActivityHolder(OmListener omListener);

    ImageCache getImageCacheManager();

    ConsentStatus getConsentStatus();

    ScriptLoader getScriptLoader();

    ThreadAssert getThreadAssert();

    CorePlacementState getNetworkClient();

    AdEventSource getNavigator();

    PlatformData getPlatformData();

    CoreListener getRequestQueue();

    JsEngine getPresentationFactory();

    PreloadController getConfigLoader();

    MessageBridge getMessageBridge();

    /**
     * Uses the fully qualified app.core2.AdStateHolder because the imported simple name refers to
     * app.viewmodel.AdStateHolder, which createAdSession takes.
     */
    app.core2.AdStateHolder getAppState();

    EventBus getWebViewFactory();

    PreloadedMraidStore getSessionStorage();

    LocalStorageBridge getEventBus();

    PresenterBridge getSessionData();

    EventController getAdCache();

    ClosableResource getSettings();

    ClientErrorController2 getAdProgressReporter();

    CoroutineScope getCoroutineScope();

    /**
     * Takes the listener per call rather than from the module, so one module can build presenters
     * for different listeners.
     */
    BaseDependencies createActivityPresenter(@NotNull AdSessionController activityResultListener, @NotNull UiComponents uiComponents);

    /**
     * Takes the image cache, platform data and preloaded data as arguments even though getters for
     * each exist here, letting the caller choose the instances.
     */
    FullDependencies createViewRenderer(@NotNull AdSessionController activityResultListener, @NotNull ImageCache imageCacheManager, @NotNull PlatformData platformData, @NotNull ParameterProvider preloadedVastData, @NotNull UiComponents uiComponents, @NotNull List<? extends RequiredInfo> requiredInformation);

    ViewControllerModuleWrapper createAdSession(@NotNull AppModule applicationModule, @NotNull OfferAd ad, @NotNull AdSessionController activityResultListener, String sessionId, @NotNull String placementName, @NotNull String catalogFrameParams, @NotNull kotlinx.coroutines.flow.Flow<? extends ViewingResult> trampolineFlow, @NotNull AdProgressTracking adProgressTracking, @NotNull AdStateHolder adStateTracker);

    PlacementManager getEventTracker();

    ParameterProvider getPreloadedVastData();

    JsLogger getFileManager();

    String getSdkVersion();

    String getAdId();

    NetworkFilter getOrientationMonitor();
}
