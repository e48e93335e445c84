/*
 * Builds AppDependencies from one CoreComponents instance. It creates a GlideImageLoader from the
 * core Context and a NetworkHtmlLoader from the core object cache and Context, and copies the
 * orientation and billing check out of the core.
 */
package app.promo.dependencies.app;

import app.conditions.ConditionCheck;
import app.promo.settings.ScreenOrientation;
import app.promo.core.CoreComponents;
import app.promo.loader.GlideImageLoader;
import app.promo.loader.HtmlLoader;
import app.promo.loader.ImageLoader;
import app.promo.loader.NetworkHtmlLoader;

import org.jetbrains.annotations.NotNull;

import z.v.c.Intrinsics;

public final class AppDependenciesImpl implements AppDependencies {

    @NotNull
    public final ImageLoader imageLoader;

    @NotNull
    public final HtmlLoader htmlLoader;

    @NotNull
    public final ScreenOrientation orientation;

    @NotNull
    public final ConditionCheck billingController;
    public final CoreComponents coreComponents;

    /**
     * Values are read from upper once, here; each AppDependenciesImpl makes its own loader
     * instances, and coreComponents() returns upper itself.
     */
    public AppDependenciesImpl(@NotNull CoreComponents upper) {
        Intrinsics.g(upper, "upper");
        this.coreComponents = upper;
        this.imageLoader = new GlideImageLoader(upper.getContext());
        this.htmlLoader = new NetworkHtmlLoader(upper.objectCache(), upper.getContext());
        this.orientation = upper.orientation();
        this.billingController = upper.billingController();
    }

    @NotNull
    public ScreenOrientation orientation() {
        return this.orientation;
    }

    @NotNull
    public ConditionCheck billingController() {
        return this.billingController;
    }

    @NotNull
    public HtmlLoader htmlLoader() {
        return this.htmlLoader;
    }

    @NotNull
    public ImageLoader imageLoader() {
        return this.imageLoader;
    }

    @Override
    public CoreComponents coreComponents() {
        return coreComponents;
    }
}
