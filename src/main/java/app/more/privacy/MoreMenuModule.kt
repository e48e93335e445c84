/*
 * Registers a Kodein factory that builds a new MoreBindings for each Lifecycle passed in, taking
 * the privacy feature, consent contract and support action from the container.
 */
package app.more.privacy

import org.kodein.di.generic.bind
import androidx.lifecycle.Lifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import app.premium.map.HasPrivacySettingsFeature
import app.consent.effects.ConsentEffectsContract
import org.kodein.di.Kodein
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

val menuMoreModule = Kodein.Module(name = "menuMoreModule") {
    bind() from factory { lifecycle: Lifecycle ->
        MoreBindings(
            binder = Binder(StartStopBinderLifecycle(lifecycle)),
            hasPrivacySettingsFeature = instance<HasPrivacySettingsFeature>(),
            openPrivacySettingsFeature = instance<ConsentEffectsContract>(),
            contactSupportOpener = instance()
        )
    }
}
