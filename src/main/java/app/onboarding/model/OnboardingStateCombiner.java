/*
 * Builds an AppsFlyerAttributionOBModel from five separate values: obEnabled, the content type,
 * withComments, the interactive sound flag and the paywall type. The fields without an input get
 * fixed values.
 */
package app.onboarding.model;

import app.promo.attribution.model.AppsFlyerAttributionOBModel;
import app.promo.attribution.model.AppsFlyerAttributionSource;
import app.promo.config.model.OnboardingContentType;

import io.reactivex.functions.Function5;

import z.v.c.Intrinsics;

public final class OnboardingStateCombiner implements Function5 {
    public static final OnboardingStateCombiner INSTANCE = new OnboardingStateCombiner();

    @Override
    public final Object apply(Object t1, Object t2, Object t3, Object t4, Object t5) {
        Boolean obEnabled = (Boolean) t1;
        OnboardingContentType onboardingContentType = (OnboardingContentType) t2;
        Boolean withComments = (Boolean) t3;
        Boolean interactiveObWithSound = (Boolean) t4;
        String interactiveObPaywallType = (String) t5;
        Intrinsics.g(onboardingContentType, "type");
        Intrinsics.g(interactiveObPaywallType, "interactiveObPaywallType");
        // Button text is empty, the price text delay is 0L and the source is NO_SOURCE, so a model
        // from this path carries no attribution source. A null Boolean input throws on unboxing.
        return new AppsFlyerAttributionOBModel(obEnabled.booleanValue(), onboardingContentType, "", 0L, withComments.booleanValue(), AppsFlyerAttributionSource.NO_SOURCE, interactiveObWithSound.booleanValue(), interactiveObPaywallType);
    }
}
