/*
 * Declares a Kodein dependency module for the consent component, in which each binding resolves
 * its constructor arguments from the enclosing container. Untagged instances are matched by type,
 * and the "io" and "main" tags pick specific instances. The repository is built once, the features
 * and effects presenter are built anew on each request, and the support presenter is kept per
 * Activity scope.
 */
package app.consent

import android.app.Activity
import app.consent2.ConsentRepository
import app.consent2.ConsentRepositoryImpl
import app.consent.effects.ConsentEffectsContract
import app.consent.effects.ConsentEffectsPresenter
import app.premium.flow.OpenConsentIfNeededFeature
import app.premium.flow.OpenConsentIfNeededFeatureImpl
import app.premium.map.HasPrivacySettingsFeature
import app.premium.map.HasPrivacySettingsFeatureImpl
import app.consent.support.SupportContract
import app.consent.support.SupportPresenter
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.eagerSingleton
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

/**
 * Модуль регистрации зависимостей компонента сбора согласий
 */
val module = Kodein.Module("consentModule") {
    // Eager, so it is created when the container starts rather than on first use, and all
    // consumers share that one instance.
    bind<ConsentRepository>() with eagerSingleton {
        ConsentRepositoryImpl(
                instance(),
                instance(tag = "io"),
                instance(tag = "main")
        )
    }

    // A provider runs this constructor on every retrieval, so callers never share an instance.
    bind<OpenConsentIfNeededFeature>() with provider {
        OpenConsentIfNeededFeatureImpl(
                instance(),
                instance(),
                instance(tag = "io"),
                instance(tag = "main")
        )
    }

    // The implementation takes the main dispatcher before the io one
    bind<HasPrivacySettingsFeature>() with provider {
        HasPrivacySettingsFeatureImpl(
                instance(),
                instance(tag = "main"),
                instance(tag = "io")
        )
    }

    // Also rebuilt on each retrieval, with its single dependency resolved by type.
    bind<ConsentEffectsContract>() with provider {
        ConsentEffectsPresenter(
                instance()
        )
    }

    // One instance per activity scope
    bind<SupportContract>() with scoped<Activity>(r.a.a.q0.a_2).singleton {
        // Repeated requests within the same scope reuse this presenter, and its tagged arguments
        // come in "io" then "main" order.
        SupportPresenter(
                instance(),
                instance(),
                instance(tag = "io"),
                instance(tag = "main")
        )
    }
}
