/*
 * Registers a Kodein factory binding for flanger effect bindings, so each lookup with a lifecycle
 * and mixer source calls FlangerViewModelFactory and gets a new instance.
 */
package app.effect.flanger

import audio.effects.flanger.FlangerParams
import app.fx.base.EffectBindings as BaseEffectBindings
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

object FlangerModule {

    val flangerModule = Kodein.Module(
            name = "flangerModule",
            init = FlangerModuleInit
    )

    private object FlangerModuleInit : (Kodein.Builder) -> Unit {

        override fun invoke(builder: Kodein.Builder) {
            with(builder) {
                bind<BaseEffectBindings<FlangerParams>>() with factory(FlangerViewModelFactory)
            }
        }
    }

}
