/*
 * Builds an EffectStoreBase over ReverbParams that starts from default params. Its Applier
 * forwards the enabled flag and both parameter values to the deck controller for one player.
 */
package app.effects.reverb

import app.audio2.DeckController
import app.dj.fx.state.EffectStoreBase
import app.track.model2.MixerSource

class ReverbEffectImpl(
    player: MixerSource,
    audio: DeckController,
) : EffectStoreBase<ReverbParams>(
    initialState = ReverbParams(),
    reducer = Applier(player, audio),
), ReverbEffect {

    private class Applier(
        private val player: MixerSource,
        private val audio: DeckController,
    ) : EffectReducer<ReverbParams>() {
        override fun onEnabledChanged(enabled: Boolean) {
            // The enabled flag is passed as is to setLimiter.
            audio.setLimiter(player, enabled)
        }

        override fun onParamsChanged(params: ReverbParams) {
            // roomSize goes to setTrackGain and damp goes to setMonitor, each as the raw float.
            audio.setTrackGain(player, params.roomSize)
            audio.setMonitor(player, params.damp)
        }
    }
}
