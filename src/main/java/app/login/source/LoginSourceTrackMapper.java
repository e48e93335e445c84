/*
 * Maps an onboarding source string to a Maybe of the attribution onboarding model from the
 * AppsFlyer attribution repository. "fb" selects the Facebook attribution repository and "google"
 * selects the Google one, and each result is turned into a Maybe with toMaybe. Any other string
 * yields an empty Maybe, so downstream receives completion without a value.
 */
package app.login.source;

import app.promo.attribution.model.AppsFlyerAttributionRepository;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeEmpty;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSourceTrackMapper implements Function {
    public final OnboardingSourceResolver resolver;

    public LoginSourceTrackMapper(OnboardingSourceResolver onboardingSourceResolver) {
        this.resolver = onboardingSourceResolver;
    }

    @Override
    public final Object apply(Object obj) {
        OnboardingSourceResolver onboardingSourceResolver = this.resolver;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(onboardingSourceResolver, "this$0");
        Intrinsics.checkNotNullParameter(str, "obSource");
        Maybe maybe;
        // Matching is exact and case sensitive, so "FB" or "Google" falls through to the empty
        // branch.
        if (Intrinsics.areEqual(str, "fb")) {
            AppsFlyerAttributionRepository appsFlyerAttributionRepository = onboardingSourceResolver.getAppsFlyerAttributionResultListener();
            maybe = appsFlyerAttributionRepository.getAttributionOBModel(appsFlyerAttributionRepository.getAppsflyerAttributionFBRepository()).toMaybe();
        } else if (Intrinsics.areEqual(str, "google")) {
            AppsFlyerAttributionRepository appsFlyerAttributionRepository2 = onboardingSourceResolver.getAppsFlyerAttributionResultListener();
            maybe = appsFlyerAttributionRepository2.getAttributionOBModel(appsFlyerAttributionRepository2.getAppsflyerAttributionGoogleRepository()).toMaybe();
        } else {
            maybe = MaybeEmpty.INSTANCE;
        }
        return maybe;
    }
}
