/*
 * Registers a factory for OnboardingPresenter. Each call takes a pair of binders and builds a new
 * OnboardingPresenterImpl.
 */
package app.onboarding2

import app.premium.offer.OfferPlacement
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

val onboardingModule = Kodein.Module("onboardingScreenModule") {
    bind<OnboardingPresenter>() with factory { binders: Pair<s.f.a.e.b, s.f.a.e.b> ->
        OnboardingPresenterImpl(
            binders.first,
            binders.second,
            instance(arg = OfferPlacement.ONBOARDING),
            instance(arg = OfferPlacement.REASK_POPUP),
            instance(),
            instance(),
            instance(),
            instance()
        )
    }
}
