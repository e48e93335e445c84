/*
 * Zip combiner for the path where attribution is off: it builds an AppsFlyerAttributionOBModel
 * from five onboarding config values and fills the fields those configs lack with fixed defaults.
 */
package app.promo.attribution.model;

import app.promo.config.model.OnboardingContentType;

import io.reactivex.functions.Function5;

public final class OnboardingCombiner implements Function5 {
    /**
     * Stateless, so one shared instance serves every zip.
     */
    public static final OnboardingCombiner INSTANCE;

    static {
        OnboardingCombiner onboardingCombiner = new OnboardingCombiner();
        INSTANCE = onboardingCombiner;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2, Object p3, Object p4) {
        // The order must match the Single.zip call in AttributionOnboardingMapper: enabled, type,
        // with comments, sound, paywall type. Any other order fails with ClassCastException.
        boolean enabled = (Boolean) p0;
        OnboardingContentType type = (OnboardingContentType) p1;
        boolean withComments = (Boolean) p2;
        boolean withSound = (Boolean) p3;
        String interactivePaywallType = (String) p4;
        // Mask 12 leaves the button text and price text delay at their defaults
        return new AppsFlyerAttributionOBModel(enabled, type, "", 0L, withComments, AppsFlyerAttributionSource.NO_SOURCE, withSound, interactivePaywallType);
    }
}
