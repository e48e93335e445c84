/*
 * Kodein module that binds the onboarding data interfaces to preference-backed implementations,
 * each created once from the injected AppPreferences and Context.
 */
package app.onboarding.data

import app.onboarding.repository.CompleteOnboardingRepository
import app.promo.attribution.model.AttributionPreferences
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

internal val OnboardingModule = Kodein.Module("onboardingDataModule") {

    // Singleton scope means every caller shares one completionRelay.
    bind<CompleteOnboardingRepository>() with singleton {
        OnboardingRepository(
            prefs = instance(),
            context = instance(),
        )
    }

    bind<AttributionPreferences>() with singleton {
        OnboardingIdStore(prefs = instance())
    }
}
