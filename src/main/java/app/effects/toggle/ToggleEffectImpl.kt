/*
 * Builds an EffectStoreBase with Unit state. Its Applier maps only the enabled flag onto setMuted
 * for one player.
 */
package app.effects.toggle

import app.audio2.DeckController
import app.dj.fx.state.EffectStoreBase
import app.track.model2.MixerSource

class ToggleEffectImpl(
    player: MixerSource,
    audio: DeckController,
) : EffectStoreBase<Unit>(
    initialState = Unit,
    reducer = Applier(player, audio),
), ToggleEffect {

    private class Applier(
        private val player: MixerSource,
        private val audio: DeckController,
    ) : EffectReducer<Unit>() {
        override fun onEnabledChanged(enabled: Boolean) {
            audio.setMuted(player, enabled)
        }

        /**
         * Left empty because a Unit update carries no values to send to the deck.
         */
        override fun onParamsChanged(params: Unit) {}
    }
}
