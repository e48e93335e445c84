/*
 * Turns the onboarding type string from the attribution config into a Single of
 * OnboardingContentType for the flatMap chain in AttributionOnboardingMapper. An empty string
 * defers to the regular onboarding config; any other string is matched against three known names.
 */
package app.promo.attribution.model;

import app.promo.config.model.OnboardingContentType;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class ObTypeResolver implements Function {
    public final AppsFlyerAttributionRepository owner;

    public ObTypeResolver(AppsFlyerAttributionRepository appsFlyerAttributionRepository) {
        super();
        this.owner = appsFlyerAttributionRepository;
    }

    @Override
    public final Object apply(Object p0) {
        AppsFlyerAttributionRepository owner = this.owner;
        String obType = (String) p0;
        Single single;
        // Only length 0 counts as empty: a blank string such as a single space is not empty, so it
        // maps to the video type.
        if (obType.length() == 0) {
            single = owner.getPromoOnboardingConfigRepository().getOnboardingType();
        } else {
            // Unknown onboarding types fall back to video
            OnboardingContentType type = OnboardingContentType.VideoContentType.INSTANCE;
            // Matching is case sensitive, so "Interactive_OB" also ends up as the video type.
            if (!"video".equals(obType)) {
                if ("video_small_text".equals(obType)) {
                    type = OnboardingContentType.VideoSmallTextContentType.INSTANCE;
                } else if ("interactive_ob".equals(obType)) {
                    type = OnboardingContentType.InteractiveContentType.INSTANCE;
                }
            }
            // Wrapped in a Single that has already succeeded, so both branches return the same
            // type to flatMap.
            single = new SingleJust<>(type);
        }
        return single;
    }
}
