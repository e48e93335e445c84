/*
 * Picks where onboarding settings come from, given a flag saying whether attribution is enabled,
 * and returns a Single of AppsFlyerAttributionOBModel. It is written to be used in flatMap: each
 * apply builds a new chain of Singles from the two repositories in its fields and returns that
 * chain without subscribing to it. The attribution branch resolves the content type first and then
 * zips six feature fields; the other branch zips five values from the onboarding config
 * repositories.
 */
package app.promo.attribution.model;

import app.promo.attribution.base.BaseAppsflyerAttributionRepository;
import app.promo.attribution.base.ObTypeMapper;
import app.promo.config.InteractiveOnboardingPaywallTypeMapper;
import app.promo.config.OnboardingEnabledMapper;
import app.promo.config.OnboardingWithCommentsMapper;
import app.promo.config.OnboardingWithSoundMapper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class AttributionOnboardingMapper implements Function {
    /**
     * Gives the attribution config feature and, through OnboardingCombiner5, the attribution
     * source stored in the model.
     */
    public final BaseAppsflyerAttributionRepository $basePromoAppsflyerAttributionRepository;
    public final AppsFlyerAttributionRepository owner;

    public AttributionOnboardingMapper(BaseAppsflyerAttributionRepository $basePromoAppsflyerAttributionRepository, AppsFlyerAttributionRepository appsFlyerAttributionRepository) {
        super();
        this.$basePromoAppsflyerAttributionRepository = $basePromoAppsflyerAttributionRepository;
        this.owner = appsFlyerAttributionRepository;
    }

    @Override
    public final Object apply(Object p0) {
        BaseAppsflyerAttributionRepository repository = this.$basePromoAppsflyerAttributionRepository;
        AppsFlyerAttributionRepository owner = this.owner;
        Boolean attributionEnabled = (Boolean) p0;
        Single single;
        if (attributionEnabled) {
            // Onboarding settings come from the attribution config
            Single obType = repository.getFeature().map(ObTypeMapper.INSTANCE);
            // The type must be known before the rest can be combined: ObTypeResolver turns the
            // string into an OnboardingContentType, then AttributionStateMapper captures that type
            // and zips the remaining feature fields.
            single = obType.flatMap(new ObTypeResolver(owner)).flatMap(new AttributionStateMapper(repository));
        } else {
            // Onboarding settings come from the regular onboarding configs
            Single enabled = owner.getPromoOnboardingConfigRepository().getFeature().map(OnboardingEnabledMapper.instance);
            Single type = owner.getPromoOnboardingConfigRepository().getOnboardingType();
            Single withComments = owner.getPromoOnboardingConfigRepository().getFeature().map(OnboardingWithCommentsMapper.instance);
            Single withSound = owner.getPromoInteractiveOnboardingRepository().getInteractiveOnboardingFeature().map(OnboardingWithSoundMapper.instance);
            Single paywallType = owner.getPromoInteractiveOnboardingRepository().getInteractiveOnboardingFeature().map(InteractiveOnboardingPaywallTypeMapper.instance);
            // zip emits only after all five Singles succeed and fails as soon as one fails;
            // OnboardingCombiner sets the button text to an empty string, the delay to 0 and the
            // source to NO_SOURCE.
            single = Single.zip(enabled, type, withComments, withSound, paywallType, OnboardingCombiner.INSTANCE);
        }
        return single;
    }
}
