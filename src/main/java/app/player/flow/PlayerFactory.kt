/*
 * Builds one MixerFeatures per lifecycle by pairing a Binder bound to that lifecycle with the deck
 * A and deck B feature sets and the shared features, all resolved from the given Kodein context.
 */
package app.player.flow

import app.deck.features.MixerFeatures
import app.track.model2.MixerSource
import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.lifecycle.Lifecycle
import org.kodein.di.bindings.BindingKodein

// Builds the features of both decks plus the shared ones for a lifecycle
class PlayerFactory : (BindingKodein<Any?>, Lifecycle) -> MixerFeatures {
    companion object {
        val instance = PlayerFactory()
    }

    /**
     * Each call creates a new Binder for the given lifecycle, so bindings made through it follow
     * that lifecycle.
     */
    override fun invoke(source: BindingKodein<Any?>, lifecycle: Lifecycle): MixerFeatures {
        return MixerFeatures(
            binder = Binder(lifecycle),
            aFeatures = source.loadDeckPlayer(MixerSource.ControllerSource.ControllerA),
            bFeature = source.loadDeckPlayer(MixerSource.ControllerSource.ControllerB),
            commonFeatures = source.loadPlayerComponents(null)
        )
    }
}
