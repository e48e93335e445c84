/*
 * Merges four upstream values into one OnboardingModel: a completed flag, a dismissed flag, the
 * attribution onboarding model and a (reask enabled, onboarding type) pair. Most fields are copied
 * straight from the attribution model; only the show decision and the offer placement are derived.
 */
package app.onboarding.model;

import app.promo.attribution.model.AppsFlyerAttributionOBModel;
import app.promo.attribution.model.AppsFlyerAttributionSource;
import app.promo.config.model.OnboardingContentType;
import app.promo.config.model.OnboardingType;
import app.premium.offer.OfferPlacement;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.Function4;

import kotlin.Pair;
import z.v.c.Intrinsics;

public final class OnboardingModelCombiner implements Function4 {
    public static final OnboardingModelCombiner INSTANCE = new OnboardingModelCombiner();

    @Override
    public final Object apply(Object t1, Object t2, Object t3, Object t4) {
        OfferPlacement offerPlacement;
        Boolean completed = (Boolean) t1;
        Boolean dismissed = (Boolean) t2;
        AppsFlyerAttributionOBModel appsFlyerAttributionOBModel = (AppsFlyerAttributionOBModel) t3;
        Pair pair = (Pair) t4;
        Intrinsics.g(appsFlyerAttributionOBModel, "onboardingModel");
        Intrinsics.g(pair, "reaskDialogType");
        // Onboarding shows only when it is neither completed nor dismissed and obEnabled is set.
        // For example, false, false and true give true, and flipping any one of them gives false.
        // A null completed or dismissed throws on unboxing.
        boolean showOnboarding = (completed.booleanValue() || dismissed.booleanValue() || !appsFlyerAttributionOBModel.obEnabled) ? false : true;
        OnboardingContentType type = appsFlyerAttributionOBModel.onboardingType;
        OnboardingType onboardingType = (OnboardingType) pair.getSecond();
        boolean reaskEnabled = ((Boolean) pair.getFirst()).booleanValue();
        String buttonText = appsFlyerAttributionOBModel.buttonText;
        long priceTextDelay = appsFlyerAttributionOBModel.priceTextDelay;
        boolean withComments = appsFlyerAttributionOBModel.withComments;
        AppsFlyerAttributionSource source = appsFlyerAttributionOBModel.source;
        // The placement follows the source enum's declaration order, not its names. Ordinal 0 maps
        // to Google attribution, 1 to FB attribution and 2 to one of two onboarding placements, so
        // reordering the enum constants changes the mapping.
        int i = source.ordinal();
        if (i == 0) {
            offerPlacement = OfferPlacement.GOOGLE_ATTRIBUTION;
        } else if (i == 1) {
            offerPlacement = OfferPlacement.FB_ATTRIBUTION;
        } else if (i == 2) {
            // Interactive content gets ONBOARDING_INTERACTIVE; any other content type gets
            // ONBOARDING.
            offerPlacement = Intrinsics.areEqual(appsFlyerAttributionOBModel.onboardingType, OnboardingContentType.InteractiveContentType.INSTANCE) ? OfferPlacement.ONBOARDING_INTERACTIVE : OfferPlacement.ONBOARDING;
        } else {
            // Reached for any ordinal above 2, so a newly added source constant fails here until
            // it is mapped.
            throw new NoWhenBranchMatchedException();
        }
        return new OnboardingModel(showOnboarding, type, onboardingType, reaskEnabled, buttonText, priceTextDelay, withComments, offerPlacement, appsFlyerAttributionOBModel.interactiveObWithSound, appsFlyerAttributionOBModel.interactiveObPaywallType);
    }
}
