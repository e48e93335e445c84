/*
 * Six-argument zip combiner, created anew by AttributionStateMapper on each call. It merges the
 * six values read from the attribution config with two captured ones, the resolved content type
 * and the repository, into one AppsFlyerAttributionOBModel.
 */
package app.promo.attribution.model;

import app.promo.attribution.base.BaseAppsflyerAttributionRepository;
import app.promo.config.model.OnboardingContentType;

import io.reactivex.functions.Function6;

public final class OnboardingCombiner5 implements Function6 {
    /**
     * Captured at construction because the type is resolved earlier in the chain and is not one of
     * the zipped values.
     */
    public final OnboardingContentType $obType;
    public final BaseAppsflyerAttributionRepository $basePromoAppsflyerAttributionRepository;

    public OnboardingCombiner5(OnboardingContentType onboardingContentType, BaseAppsflyerAttributionRepository baseAppsflyerAttributionRepository) {
        super();
        this.$obType = onboardingContentType;
        this.$basePromoAppsflyerAttributionRepository = baseAppsflyerAttributionRepository;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        OnboardingContentType obType = this.$obType;
        BaseAppsflyerAttributionRepository repository = this.$basePromoAppsflyerAttributionRepository;
        // The positions follow the zip order in AttributionStateMapper: enabled, button text,
        // price text delay, comments, sound, paywall type.
        Boolean enabled = (Boolean) p0;
        String buttonText = (String) p1;
        Long priceTextDelay = (Long) p2;
        Boolean withComments = (Boolean) p3;
        Boolean interactiveObSound = (Boolean) p4;
        String interactiveObPaywallType = (String) p5;
        // getAttributionSource is read when zip emits, not when the combiner is built, so the
        // model gets the source the repository reports at that moment.
        return new AppsFlyerAttributionOBModel(enabled.booleanValue(), obType, buttonText, priceTextDelay.longValue(), withComments.booleanValue(), repository.getAttributionSource(), interactiveObSound.booleanValue(), interactiveObPaywallType);
    }
}
