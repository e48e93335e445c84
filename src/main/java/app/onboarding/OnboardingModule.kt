/*
 * Kodein module that binds the two onboarding feature interfaces to store implementations. Each
 * constructor argument is resolved from the container by its inferred type, and the last two are
 * picked by the tags "io" and "main".
 */
package app.onboarding

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

import app.onboarding.model.ShouldShowOnboardingFeature
import app.onboarding.model.ShouldShowOnboardingStore
import app.onboarding.reset.SetOnboardingCompletedFeature
import app.onboarding.reset.SetOnboardingCompletedStore

object OnboardingModule {
    /**
     * With allowSilentOverride set to false, Kodein rejects a second binding of either feature
     * type unless an override is requested explicitly.
     */
    val module = Kodein.Module(name = "onboardingModule", allowSilentOverride = false) {
        // The provider builds a new store on every retrieval. Arguments are positional, so their
        // order must match the constructor's.
        bind<ShouldShowOnboardingFeature>() with provider {
            ShouldShowOnboardingStore(
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(tag = "io"),
                instance(tag = "main")
            )
        }

        bind<SetOnboardingCompletedFeature>() with provider {
            SetOnboardingCompletedStore(
                instance(),
                instance(),
                instance(tag = "io"),
                instance(tag = "main")
            )
        }
    }
}
