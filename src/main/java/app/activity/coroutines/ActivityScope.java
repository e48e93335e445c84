/*
 * Bundles the objects an ad activity session needs: the session controller, image cache, platform
 * data, preloaded parameters, UI components and required-information list. The bundle is itself a
 * coroutine scope. Every field is final and set once in the constructor, and coroutine work
 * started on this object runs in the wrapped scope's context.
 */
package app.activity.coroutines;

import java.util.List;

import ad.cache.RequiredInfo;
import ad.cache.UiComponents;
import app.model.platform.ParameterProvider;
import app.model.platform.PlatformData;
import app.utility.ImageCache;
import app.viewmodel.AdSessionController;
import kotlin.coroutines.CoroutineContext;

public final class ActivityScope implements kotlinx.coroutines.CoroutineScope {
    /**
     * Scope whose context this object reports as its own; it must be non-null, since
     * getCoroutineContext dereferences it on every call.
     */
    public final kotlinx.coroutines.CoroutineScope scope;

    public final AdSessionController activityResultListener;
    public final ImageCache imageCacheManager;
    public final PlatformData platformData;
    public final ParameterProvider preloadedVastData;
    public final UiComponents uiComponents;
    public final List<RequiredInfo> requiredInformation;

    /**
     * Constructor for the Scope.
     *
     * @param activityResultListener AdSessionController.
     * @param imageCacheManager image cache manager.
     * @param platformData platform data.
     * @param preloadedVastData preloaded vast data.
     * @param uiComponents UI Components.
     * @param requiredInformation required information.
     * @param scope context scope.
     */
    public ActivityScope(AdSessionController activityResultListener,
                         ImageCache imageCacheManager,
                         PlatformData platformData,
                         ParameterProvider preloadedVastData,
                         UiComponents uiComponents,
                         List<? extends RequiredInfo> requiredInformation,
                         kotlinx.coroutines.CoroutineScope scope) {
        this.activityResultListener = activityResultListener;
        this.imageCacheManager = imageCacheManager;
        this.platformData = platformData;
        this.preloadedVastData = preloadedVastData;
        this.uiComponents = uiComponents;
        // Keeps the caller's list reference itself, cast so the field can use the plain element
        // type.
        this.requiredInformation = (List<RequiredInfo>) requiredInformation;
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Reads the context from the wrapped scope on each call, so coroutines launched here share
        // that scope's job and dispatcher and are cancelled together with it.
        return this.scope.getCoroutineContext();
    }
}
