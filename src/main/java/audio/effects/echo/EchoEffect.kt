/*
 * Binds an echo parameter store to one deck, starting from default EchoParams. Its handler
 * forwards the enabled flag and each params change to DeckController for the same MixerSource.
 */
package audio.effects.echo

import app.audio2.DeckController
import app.dj.fx.state.EffectStoreBase
import app.track.model2.MixerSource

class EchoEffect(player: MixerSource, audio: DeckController) :
    EffectStoreBase<EchoParams>(
        initialState = EchoParams(),
        reducer = EchoHandler(player, audio),
    ), EchoHost {
    class EchoHandler(
        val player: MixerSource,
        val audio: DeckController
    ) :
        EffectStoreBase.EffectReducer<EchoParams>() {

        override fun onEnabledChanged(value: Boolean) {
// Mapping: Echo On/Off -> Key Lock
            audio.setKeyLock(player, value)
        }

        /**
         * Beats goes to setPositionMs and mix goes to setTrimGain as raw Floats, so the defaults
         * send 1.0 and 0.5.
         */
        override fun onParamsChanged(params: EchoParams) {
            audio.setPositionMs(player, params.beats)
            audio.setTrimGain(player, params.mix)
        }

    }
}
