/*
 * Reports whether a promo placement is the welcome popup by identity comparison with
 * PromoPlacement.WELCOME_POPUP; every other placement gives false, and a null placement throws.
 */
package app.academy.welcome.effect;

import app.promo.model.PromoPlacement;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeScreenCheck implements Function<PromoPlacement, Boolean> {
    public static final WelcomeScreenCheck INSTANCE = new WelcomeScreenCheck();

    @Override
    public final Boolean apply(PromoPlacement promoPlacement) {
        Intrinsics.checkNotNullParameter(promoPlacement, "screenType");
        return promoPlacement == PromoPlacement.WELCOME_POPUP;
    }
}
