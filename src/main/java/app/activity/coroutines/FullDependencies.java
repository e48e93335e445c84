/*
 * Holds the seven collaborators given to its constructor in final public fields and checks each
 * one for null first. Compared with BaseDependencies, it also carries an image cache, platform
 * data, a parameter provider and a list of required information.
 */
package app.activity.coroutines;

import java.util.List;

import app.viewmodel.AdSessionController;
import app.utility.ImageCache;
import app.model.platform.ParameterProvider;
import app.model.platform.PlatformData;
import ad.cache.RequiredInfo;
import ad.cache.UiComponents;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class FullDependencies {
    public final AdSessionController activityResultListener;
    public final ImageCache imageCacheManager;
    public final PlatformData platformData;
    public final ParameterProvider preloadedVastData;
    public final UiComponents uiComponents;
    /**
     * This is the same list object the caller passed in. An empty list passes the null check and
     * is kept as is.
     */
    public final List<RequiredInfo> requiredInformation;
    public final CoroutineScope scope;

    /**
     * Arguments are checked in declaration order, so the first null one is the one named in the
     * error. Fields are set only after all seven checks pass.
     */
    public FullDependencies(AdSessionController activityResultListener, ImageCache imageCacheManager, PlatformData platformData, ParameterProvider preloadedVastData, UiComponents uiComponents, List<? extends RequiredInfo> requiredInformation, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(activityResultListener, "activityResultListener");
        Intrinsics.checkNotNullParameter(imageCacheManager, "imageCacheManager");
        Intrinsics.checkNotNullParameter(platformData, "platformData");
        Intrinsics.checkNotNullParameter(preloadedVastData, "preloadedVastData");
        Intrinsics.checkNotNullParameter(uiComponents, "uiComponents");
        Intrinsics.checkNotNullParameter(requiredInformation, "requiredInformation");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.activityResultListener = activityResultListener;
        this.imageCacheManager = imageCacheManager;
        this.platformData = platformData;
        this.preloadedVastData = preloadedVastData;
        this.uiComponents = uiComponents;
        // The cast only narrows the declared element type from a wildcard to RequiredInfo. It does
        // no element-by-element check at run time.
        this.requiredInformation = (List<RequiredInfo>) requiredInformation;
        this.scope = scope;
    }
}
