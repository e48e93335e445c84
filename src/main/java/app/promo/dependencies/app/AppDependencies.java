/*
 * Dependencies for a promo app module: the core components plus orientation, a billing check, an
 * HTML loader and an image loader, each declared non-null.
 */
package app.promo.dependencies.app;

import app.conditions.ConditionCheck;
import app.promo.settings.ScreenOrientation;
import app.promo.core.ComponentHolder;
import app.promo.loader.HtmlLoader;
import app.promo.loader.ImageLoader;

import org.jetbrains.annotations.NotNull;

public interface AppDependencies extends ComponentHolder {

    @NotNull
    ScreenOrientation orientation();

    @NotNull
    ConditionCheck billingController();

    @NotNull
    HtmlLoader htmlLoader();

    @NotNull
    ImageLoader imageLoader();
}
