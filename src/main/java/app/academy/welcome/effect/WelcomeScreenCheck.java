package app.academy.welcome.effect;

import app.promo.model.PromoScreen;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * True only for the WELCOME_POPUP placement. Every other placement maps to false.
 */
public final class WelcomeScreenCheck implements Function<PromoScreen.PromoPlacement, Boolean> {
    public static final WelcomeScreenCheck INSTANCE = new WelcomeScreenCheck();

    @Override
    public final Boolean apply(PromoScreen.PromoPlacement promoPlacement) {
        Intrinsics.checkNotNullParameter(promoPlacement, "screenType");
        return promoPlacement == PromoScreen.PromoPlacement.WELCOME_POPUP;
    }
}
