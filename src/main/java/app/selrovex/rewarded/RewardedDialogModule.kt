/*
 * Registers BindingsFactory as a Kodein factory binding, so asking for UnlockTrackComponent with a
 * Lifecycle argument builds a fresh component; the module forbids silently overriding existing
 * bindings.
 */
package app.selrovex.rewarded

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

object RewardedDialogModule {

    object ModuleInit : (Kodein.Builder) -> Unit {

        override fun invoke(moduleBuilder: Kodein.Builder) {
            moduleBuilder
                .bind() from moduleBuilder.factory(BindingsFactory)
        }
    }

    val module = Kodein.Module(
        name = "rewardedDialogModule",
        allowSilentOverride = false,
        init = ModuleInit
    )
}
