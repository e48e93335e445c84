package app.player.flow

import app.deck.features.MixerFeatures
import app.track.model2.MixerSource
import app.framework.lifecycle.binding.LifecycleBinder
import app.framework.lifecycle.binding.dependencies.ServiceDependencies
import org.kodein.di.bindings.BindingKodein

// Builds the features of both decks plus the shared ones for a lifecycle
class PlayerFactory : (BindingKodein<Any?>, ServiceDependencies) -> MixerFeatures {
    companion object {
        val instance = PlayerFactory()
    }

    /**
     * Decks A and B each get a separate feature set from the same resolver. The shared features
     * are resolved untagged because the tag is null.
     */
    override fun invoke(source: BindingKodein<Any?>, lifecycle: ServiceDependencies): MixerFeatures {
        return MixerFeatures(
            binder = LifecycleBinder(lifecycle),
            playerAFeatures = source.loadDeckPlayer(MixerSource.Deck.A),
            playerBFeatures = source.loadDeckPlayer(MixerSource.Deck.B),
            commonFeatures = source.loadPlayerComponents(null)
        )
    }
}
