/*
 * Builds an EffectStoreBase over WhooshParams that starts from defaults. Its Applier sends the
 * enabled flag to setAutoGain and both parameter values to the deck controller for one player.
 */
package app.effects.whoosh

import app.audio2.DeckController
import app.dj.fx.state.EffectStoreBase
import app.track.model2.MixerSource

class WhooshEffectImpl(
    player: MixerSource,
    audio: DeckController,
) : EffectStoreBase<WhooshParams>(
    initialState = WhooshParams(),
    reducer = Applier(player, audio),
), WhooshEffect {

    private class Applier(
        private val player: MixerSource,
        private val audio: DeckController,
    ) : EffectReducer<WhooshParams>() {
        override fun onEnabledChanged(enabled: Boolean) {
            audio.setAutoGain(player, enabled)
        }

        override fun onParamsChanged(params: WhooshParams) {
            // wet goes to setBrake and frequency goes to setFilter. With the defaults these calls
            // send 0.5 and 5000.
            audio.setBrake(player, params.wet)
            audio.setFilter(player, params.frequency)
        }
    }
}
