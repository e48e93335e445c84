/*
 * Registers the echo bindings factory so Kodein builds EffectBindings<EchoParams> per lifecycle
 * and mixer-source pair.
 */
package app.effect.echo

import app.fx.base.EffectBindings
import audio.effects.echo.EchoParams
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

val ECHO_MODULE = Kodein.Module("echoModule") {
    bind<EffectBindings<EchoParams>>() with factory(EchoBindingsFactory)
}
