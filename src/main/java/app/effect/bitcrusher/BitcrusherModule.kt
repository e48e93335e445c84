/*
 * Registers the bitcrusher bindings as a Kodein factory, so each retrieval with a lifecycle and
 * source pair builds new bindings.
 */
package app.effect.bitcrusher

import app.fx.base.EffectBindings
import audio.effects.bitcrusher.BitcrusherParams
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

val bitcrusherModule = Kodein.Module(name = "bitcrusherModule") {
    bind<EffectBindings<BitcrusherParams>>() with factory(BitcrusherFactory.factory)
}
