package app.activity.coroutines;

import android.content.Context;

import com.hyprmx.android.sdk.assert_.ThreadAssert;
import com.hyprmx.android.sdk.consent.ConsentStatus;

import java.util.List;

import ad.cache.OfferAd;
import ad.cache.RequiredInfo;
import ad.cache.UiComponents;
import analytics.AdProgressTracking;
import analytics.ClientErrorController2;
import analytics.EventController;
import app.bus.EventBus;
import app.core.result.CorePlacementState;
import app.network.NetworkFilter;
import app.core2.AdModule;
import app.core2.AppModule;
import app.preload.PreloadedMraidStore;
import app.jsengine.JsEngine;
import app.contract.AdEventSource;
import app.core.result.CoreListener;
import app.network.ListenerRegistry;
import app.om.OmListener;
import app.placement2.PlacementManager;
import app.model.platform.ParameterProvider;
import app.model.platform.PlatformData;
import app.preferences.LocalStorageBridge;
import app.preload.ClosableResource;
import app.preload.PreloadController;
import app.bridge.MessageBridge;
import app.preload.PresenterBridge;
import app.tracking.PageTimeRecorder;
import app.tracking.PlayerHolder;
import app.utility.AdDisplay;
import app.utility.ImageCache;
import app.utility.JsLogger;
import app.utility.ScriptLoader;
import ad.viewing.session.ViewingResult;
import app.viewmodel.AdSessionController;
import app.viewmodel.AdStateHolder;
import app.viewmodel.ViewModelHost;

/**
 * Delegates every call to the wrapped view controller module.
 */
public final class ViewControllerModuleWrapper implements AdModule {
    /**
     * Every member forwards straight to this module. Nothing is cached, checked or changed here,
     * so the results, return types and exceptions are the wrapped module's own.
     */
    public final AdModule viewControllerModule;

    /**
     * There is no null check; a null module makes every later call throw NullPointerException.
     */
    public ViewControllerModuleWrapper(AdModule viewControllerModule) {
        this.viewControllerModule = viewControllerModule;
    }

    @Override
    public CorePlacementState getNetworkClient() {
        return this.viewControllerModule.getNetworkClient();
    }

    @Override
    public EventBus getWebViewFactory() {
        return this.viewControllerModule.getWebViewFactory();
    }

    @Override
    public BaseDependencies createActivityPresenter(AdSessionController activityResultListener, UiComponents uiComponents) {
        return this.viewControllerModule.createActivityPresenter(activityResultListener, uiComponents);
    }

    @Override
    public PreloadedMraidStore getSessionStorage() {
        return this.viewControllerModule.getSessionStorage();
    }

    @Override
    public kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        return this.viewControllerModule.getCoroutineScope();
    }

    @Override
    public PreloadController getConfigLoader() {
        return this.viewControllerModule.getConfigLoader();
    }

    @Override
    public MessageBridge getMessageBridge() {
        return this.viewControllerModule.getMessageBridge();
    }

    @Override
    public AdEventSource getNavigator() {
        return this.viewControllerModule.getNavigator();
    }

    /**
     * Returns the wrapped module's result unchanged, without wrapping it again.
     */
    @Override
    public ViewControllerModuleWrapper createAdSession(AppModule applicationModule,
                                                      OfferAd ad,
                                                      AdSessionController activityResultListener,
                                                      String viewingId,
                                                      String placementName,
                                                      String catalogFrameParams,
                                                      kotlinx.coroutines.flow.Flow<? extends ViewingResult> trampolineFlow,
                                                      AdProgressTracking adProgressTracking,
                                                      AdStateHolder adStateTracker) {
        return this.viewControllerModule.createAdSession(applicationModule, ad, activityResultListener, viewingId, placementName, catalogFrameParams, trampolineFlow, adProgressTracking, adStateTracker);
    }

    @Override
    public EventController getAdCache() {
        return this.viewControllerModule.getAdCache();
    }

    @Override
    public OfferAd getAd() {
        return this.viewControllerModule.getAd();
    }

    @Override
    public ScriptLoader getScriptLoader() {
        return this.viewControllerModule.getScriptLoader();
    }

    @Override
    public PlacementManager getEventTracker() {
        return this.viewControllerModule.getEventTracker();
    }

    @Override
    public String getSessionId() {
        return this.viewControllerModule.getSessionId();
    }

    /**
     * Passes the list through exactly as given, without copying it.
     */
    @Override
    public FullDependencies createViewRenderer(AdSessionController activityResultListener,
                                               ImageCache imageCacheManager,
                                               PlatformData platformData,
                                               ParameterProvider preloadedVastData,
                                               UiComponents uiComponents,
                                               List<? extends RequiredInfo> requiredInformation) {
        return this.viewControllerModule.createViewRenderer(activityResultListener, imageCacheManager, platformData, preloadedVastData, uiComponents, requiredInformation);
    }

    @Override
    public String getSdkVersion() {
        return this.viewControllerModule.getSdkVersion();
    }

    @Override
    public AdStateHolder getAdStateTracker() {
        return this.viewControllerModule.getAdStateTracker();
    }

    @Override
    public String getCatalogFrameParams() {
        return this.viewControllerModule.getCatalogFrameParams();
    }

    @Override
    public CoreListener getRequestQueue() {
        return this.viewControllerModule.getRequestQueue();
    }

    @Override
    public ClosableResource getSettings() {
        return this.viewControllerModule.getSettings();
    }

    @Override
    public OmListener getActivityHolder() {
        return this.viewControllerModule.getActivityHolder();
    }

    @Override
    public ImageCache getImageCacheManager() {
        return this.viewControllerModule.getImageCacheManager();
    }

    @Override
    public AdProgressTracking getAdProgressTracking() {
        return this.viewControllerModule.getAdProgressTracking();
    }

    @Override
    public ListenerRegistry getNetworkConnectionMonitor() {
        return this.viewControllerModule.getNetworkConnectionMonitor();
    }

    @Override
    public PlayerHolder getVideoTrackingDelegate() {
        return this.viewControllerModule.getVideoTrackingDelegate();
    }

    @Override
    public String getPlacementName() {
        return this.viewControllerModule.getPlacementName();
    }

    @Override
    public String getAdId() {
        return this.viewControllerModule.getAdId();
    }

    @Override
    public JsLogger getFileManager() {
        return this.viewControllerModule.getFileManager();
    }

    @Override
    public Context getContext() {
        return this.viewControllerModule.getContext();
    }

    @Override
    public JsEngine getPresentationFactory() {
        return this.viewControllerModule.getPresentationFactory();
    }

    @Override
    public NetworkFilter getOrientationMonitor() {
        return this.viewControllerModule.getOrientationMonitor();
    }

    @Override
    public AdSessionController getActivityResultListener() {
        return this.viewControllerModule.getActivityResultListener();
    }

    @Override
    public app.core2.AdStateHolder getAppState() {
        return this.viewControllerModule.getAppState();
    }

    @Override
    public kotlinx.coroutines.flow.Flow<ViewingResult> getTrampolineFlow() {
        return this.viewControllerModule.getTrampolineFlow();
    }

    @Override
    public PlatformData getPlatformData() {
        return this.viewControllerModule.getPlatformData();
    }

    @Override
    public ClientErrorController2 getAdProgressReporter() {
        return this.viewControllerModule.getAdProgressReporter();
    }

    @Override
    public ThreadAssert getThreadAssert() {
        return this.viewControllerModule.getThreadAssert();
    }

    @Override
    public LocalStorageBridge getEventBus() {
        return this.viewControllerModule.getEventBus();
    }

    @Override
    public ParameterProvider getPreloadedVastData() {
        return this.viewControllerModule.getPreloadedVastData();
    }

    @Override
    public AdDisplay getInternetConnectionDialog() {
        return this.viewControllerModule.getInternetConnectionDialog();
    }

    @Override
    public PageTimeRecorder getPageTimeRecorder() {
        return this.viewControllerModule.getPageTimeRecorder();
    }

    @Override
    public ViewModelHost getPermissionHandler() {
        return this.viewControllerModule.getPermissionHandler();
    }

    @Override
    public PresenterBridge getSessionData() {
        return this.viewControllerModule.getSessionData();
    }

    @Override
    public ConsentStatus getConsentStatus() {
        return this.viewControllerModule.getConsentStatus();
    }

    @Override
    public void setActivityHolder(OmListener activityHolder) {
        // Writes also go to the wrapped module; this wrapper holds no state beyond the module
        // reference.
        this.viewControllerModule.setActivityHolder(activityHolder);
    }
}
