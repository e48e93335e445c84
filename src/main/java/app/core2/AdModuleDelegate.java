/*
 * Serves one ad showing as a full AdModule by pairing a shared AppModule with values fixed for
 * that showing. The getters for per-showing values (the ad, session and placement identifiers,
 * tracking objects, connection monitor and dialog, result flow) return fields set once in the
 * constructor. Each inherited AppModule getter, factory and the single setter passes straight to
 * appModule with its arguments unchanged. The delegate holds no state beyond those final fields,
 * so anything shared across showings lives in the wrapped module.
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
import app.network.ListenerRegistry;
import app.network.NetworkFilter;
import app.om.OmListener;
import app.preferences.LocalStorageBridge;
import app.preload.ClosableResource;
import app.preload.PresenterBridge;
import app.preload.PreloadController;
import app.preload.PreloadedMraidStore;
import app.tracking.PageTimeRecorder;
import app.tracking.PlayerHolder;
import app.utility.AdDisplay;
import app.utility.ImageCache;
import app.utility.JsLogger;
import app.utility.ScriptLoader;
import app.viewmodel.AdSessionController;
import app.viewmodel.AdStateHolder;
import app.viewmodel.ViewModelHost;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;

public final class AdModuleDelegate implements AdModule, AppModule {
    /**
     * The wrapped module answering every inherited call; the per-showing getters never consult it.
     */
    public final AppModule appModule;
    public final OfferAd ad;
    public final AdSessionController activityResultListener;
    public final String sessionId;
    public final String placementName;
    public final String catalogFrameParams;
    public final PageTimeRecorder pageTimeRecorder;
    /**
     * Typed as Flow<ViewingResult> though the constructor accepts Flow<? extends ViewingResult>;
     * see the cast in the constructor.
     */
    public final kotlinx.coroutines.flow.Flow<ViewingResult> trampolineFlow;
    public final AdProgressTracking adProgressTracking;
    public final AdDisplay internetConnectionDialog;
    public final ListenerRegistry networkConnectionMonitor;
    public final PlayerHolder videoTrackingDelegate;
    public final AdStateHolder adStateTracker;

    public AdModuleDelegate(@NotNull AppModule applicationModule, @NotNull OfferAd ad, @NotNull AdSessionController activityResultListener, String sessionId, @NotNull String placementName, @NotNull String catalogFrameParams, @NotNull PageTimeRecorder pageTimeRecorder, @NotNull kotlinx.coroutines.flow.Flow<? extends ViewingResult> trampolineFlow, @NotNull AdProgressTracking adProgressTracking, @NotNull AdDisplay internetConnectionDialog, @NotNull ListenerRegistry networkConnectionMonitor, @NotNull PlayerHolder videoTrackingDelegate, @NotNull AdStateHolder adStateTracker) {
        this.appModule = applicationModule;
        this.ad = ad;
        this.activityResultListener = activityResultListener;
        this.sessionId = sessionId;
        this.placementName = placementName;
        this.catalogFrameParams = catalogFrameParams;
        this.pageTimeRecorder = pageTimeRecorder;
        // Unchecked cast widening the element type; a flow only emits values, so every item read
        // through the field is still some ViewingResult.
        this.trampolineFlow = (kotlinx.coroutines.flow.Flow<ViewingResult>) trampolineFlow;
        this.adProgressTracking = adProgressTracking;
        this.internetConnectionDialog = internetConnectionDialog;
        this.networkConnectionMonitor = networkConnectionMonitor;
        this.videoTrackingDelegate = videoTrackingDelegate;
        this.adStateTracker = adStateTracker;
    }

    /**
     * Like every inherited AppModule getter in this class, forwards to appModule without caching,
     * so each call sees the wrapped module's current answer.
     */
    public CorePlacementState getNetworkClient() {
        return this.appModule.getNetworkClient();
    }

    public EventBus getWebViewFactory() {
        return this.appModule.getWebViewFactory();
    }

    /**
     * Passes the caller's listener, not this delegate's activityResultListener field; the two can
     * differ.
     */
    public BaseDependencies createActivityPresenter(@NotNull AdSessionController activityResultListener, @NotNull UiComponents uiComponents) {


        return this.appModule.createActivityPresenter(activityResultListener, uiComponents);
    }

    public PreloadedMraidStore getSessionStorage() {
        return this.appModule.getSessionStorage();
    }

    public CoroutineScope getCoroutineScope() {
        return this.appModule.getCoroutineScope();
    }

    public PreloadController getConfigLoader() {
        return this.appModule.getConfigLoader();
    }

    public MessageBridge getMessageBridge() {
        return this.appModule.getMessageBridge();
    }

    public AdEventSource getNavigator() {
        return this.appModule.getNavigator();
    }

    /**
     * Forwards every argument untouched, including applicationModule and the listener; it does not
     * fill in this delegate's own ad, session or tracking fields, so callers must pass them
     * explicitly.
     */
    public ViewControllerModuleWrapper createAdSession(@NotNull AppModule applicationModule, @NotNull OfferAd aResponse, @NotNull AdSessionController listener, String pageTimeIdentifiers, @NotNull String activityIntentFilter, @NotNull String activityIntentAction, @NotNull kotlinx.coroutines.flow.Flow<? extends ViewingResult> flow, @NotNull AdProgressTracking adProgressTracking, @NotNull AdStateHolder appState) {

        return this.appModule.createAdSession(applicationModule, aResponse, listener, pageTimeIdentifiers, activityIntentFilter, activityIntentAction, flow, adProgressTracking, appState);
    }

    public EventController getAdCache() {
        return this.appModule.getAdCache();
    }

    /**
     * Per-showing getters such as this one return the constructor's value and never touch
     * appModule.
     */
    public OfferAd getAd() {
        return this.ad;
    }

    public ScriptLoader getScriptLoader() {
        return this.appModule.getScriptLoader();
    }

    public PlacementManager getEventTracker() {
        return this.appModule.getEventTracker();
    }

    public String getSessionId() {
        return this.sessionId;
    }

    /**
     * Like createActivityPresenter, uses only the arguments given; the image cache, platform data
     * and preloaded data are not taken from appModule's getters here.
     */
    public FullDependencies createViewRenderer(@NotNull AdSessionController activityResultListener, @NotNull ImageCache imageCacheManager, @NotNull PlatformData platformData, @NotNull ParameterProvider preloadedVastData, @NotNull UiComponents uiComponents, @NotNull List<? extends RequiredInfo> requiredInformation) {


        return this.appModule.createViewRenderer(activityResultListener, imageCacheManager, platformData, preloadedVastData, uiComponents, requiredInformation);
    }

    public String getSdkVersion() {
        return this.appModule.getSdkVersion();
    }

    public AdStateHolder getAdStateTracker() {
        return this.adStateTracker;
    }

    public String getCatalogFrameParams() {
        return this.catalogFrameParams;
    }

    public CoreListener getRequestQueue() {
        return this.appModule.getRequestQueue();
    }

    public ClosableResource getSettings() {
        return this.appModule.getSettings();
    }

    public OmListener getActivityHolder() {
        return this.appModule.getActivityHolder();
    }

    public ImageCache getImageCacheManager() {
        return this.appModule.getImageCacheManager();
    }

    public AdProgressTracking getAdProgressTracking() {
        return this.adProgressTracking;
    }

    public ListenerRegistry getNetworkConnectionMonitor() {
        return this.networkConnectionMonitor;
    }

    public PlayerHolder getVideoTrackingDelegate() {
        return this.videoTrackingDelegate;
    }

    public String getPlacementName() {
        return this.placementName;
    }

    public String getAdId() {
        return this.appModule.getAdId();
    }

    public JsLogger getFileManager() {
        return this.appModule.getFileManager();
    }

    public Context getContext() {
        return this.appModule.getContext();
    }

    public JsEngine getPresentationFactory() {
        return this.appModule.getPresentationFactory();
    }

    public NetworkFilter getOrientationMonitor() {
        return this.appModule.getOrientationMonitor();
    }

    /**
     * Returns the constructor's listener; createActivityPresenter and createViewRenderer ignore it
     * and use their own argument.
     */
    public AdSessionController getActivityResultListener() {
        return this.activityResultListener;
    }

    /**
     * Returns app.core2.AdStateHolder. This is a different type from the
     * app.viewmodel.AdStateHolder imported above and returned by getAdStateTracker, which comes
     * from the constructor.
     */
    public app.core2.AdStateHolder getAppState() {
        return this.appModule.getAppState();
    }

    public PlatformData getPlatformData() {
        return this.appModule.getPlatformData();
    }

    public ClientErrorController2 getAdProgressReporter() {
        return this.appModule.getAdProgressReporter();
    }

    public ThreadAssert getThreadAssert() {
        return this.appModule.getThreadAssert();
    }

    public LocalStorageBridge getEventBus() {
        return this.appModule.getEventBus();
    }

    public ViewModelHost getPermissionHandler() {
        return this.appModule.getPermissionHandler();
    }

    /**
     * The widened flow from the constructor; collectors get whatever the caller's flow emits, and
     * this class adds no buffering or replay.
     */
    @NotNull
    public kotlinx.coroutines.flow.Flow<ViewingResult> getTrampolineFlow() {
        return this.trampolineFlow;
    }

    public ParameterProvider getPreloadedVastData() {
        return this.appModule.getPreloadedVastData();
    }

    public AdDisplay getInternetConnectionDialog() {
        return this.internetConnectionDialog;
    }

    public PageTimeRecorder getPageTimeRecorder() {
        return this.pageTimeRecorder;
    }

    public PresenterBridge getSessionData() {
        return this.appModule.getSessionData();
    }

    public ConsentStatus getConsentStatus() {
        return this.appModule.getConsentStatus();
    }

    /**
     * Writes through to appModule and keeps no copy, so getActivityHolder here returns whatever
     * the wrapped module then reports.
     */
    public void setActivityHolder(@NotNull OmListener holder) {

        this.appModule.setActivityHolder(holder);
    }
}
