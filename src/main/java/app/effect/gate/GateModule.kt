/*
 * Declares a Kodein module that binds the gate effect bindings type to a factory, with
 * construction handled by GateViewModelFactory.
 */
package app.effect.gate

import app.fx.base.EffectBindings as BaseEffectBindings
import app.gate.GateParams
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

object GateModule {

    val module = Kodein.Module(name = "gateModule") {
        bind<BaseEffectBindings<GateParams>>() with factory(GateViewModelFactory)
    }
}
