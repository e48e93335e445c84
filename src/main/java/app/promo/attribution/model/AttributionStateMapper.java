/*
 * Given an onboarding content type that is already resolved, builds a Single that reads six
 * settings from the attribution config feature. It then combines them with that type into an
 * AppsFlyerAttributionOBModel. It runs as the second flatMap step in the attribution branch of
 * AttributionOnboardingMapper.
 */
package app.promo.attribution.model;

import app.promo.attribution.base.BaseAppsflyerAttributionRepository;
import app.promo.attribution.base.ButtonTextMapper;
import app.promo.attribution.base.InteractivePaywallMapper;
import app.promo.attribution.base.InteractiveSoundMapper;
import app.promo.attribution.base.ObEnabledMapper;
import app.promo.attribution.base.PriceTextDelayMapper;
import app.promo.attribution.base.WithCommentsMapper;
import app.promo.config.model.OnboardingContentType;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

public final class AttributionStateMapper implements Function {
    public final BaseAppsflyerAttributionRepository $basePromoAppsflyerAttributionRepository;

    public AttributionStateMapper(BaseAppsflyerAttributionRepository $basePromoAppsflyerAttributionRepository) {
        super();
        this.$basePromoAppsflyerAttributionRepository = $basePromoAppsflyerAttributionRepository;
    }

    @Override
    public final Object apply(Object p0) {
        BaseAppsflyerAttributionRepository repository = this.$basePromoAppsflyerAttributionRepository;
        OnboardingContentType obType = (OnboardingContentType) p0;
        // Each mapper reads one field from its own getFeature Single, and zip subscribes to all
        // six. The order of the arguments passed to zip must match the parameter order of
        // OnboardingCombiner5.apply.
        Single obEnabled = repository.getFeature().map(ObEnabledMapper.INSTANCE);
        Single buttonText = repository.getFeature().map(ButtonTextMapper.INSTANCE);
        Single priceTextDelay = repository.getFeature().map(PriceTextDelayMapper.INSTANCE);
        Single withComments = repository.getFeature().map(WithCommentsMapper.INSTANCE);
        Single interactiveObSound = repository.getFeature().map(InteractiveSoundMapper.INSTANCE);
        Single interactiveObPaywallType = repository.getFeature().map(InteractivePaywallMapper.INSTANCE);
        // The combiner keeps obType and the repository, so its apply can add the content type and
        // the attribution source, which zip does not supply.
        OnboardingCombiner5 combiner = new OnboardingCombiner5(obType, repository);
        return Single.zip(obEnabled, buttonText, priceTextDelay, withComments, interactiveObSound, interactiveObPaywallType, combiner);
    }
}
