/*
 * Registers a factory that builds a PlayerBridge as a DeckFeatureFactory from a lifecycle and
 * player pair. JogFragment resolves it with its own pair, so each fragment gets a separate
 * instance.
 */
package app.deck.player

import androidx.lifecycle.Lifecycle
import app.track.model2.MixerSource
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

object JogModule {
    val jogModule =
        Kodein.Module("redesignJogModule", init = JogModuleBuilder)

    object JogModuleBuilder : (Kodein.Builder) -> Unit {
        override fun invoke(b: Kodein.Builder) {
            // the jog bindings are created per lifecycle and player
            b.bind<PlayerBridge>() with b.factory { args: Pair<Lifecycle, MixerSource> ->
                DeckFeatureFactory(this, args)
            }
        }
    }
}
