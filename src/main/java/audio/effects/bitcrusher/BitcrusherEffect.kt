/*
 * Binds a bitcrusher parameter store to one deck. The store starts from default BitcrusherParams,
 * and its handler turns state changes into DeckController calls on the same MixerSource.
 */
package audio.effects.bitcrusher

import app.audio2.DeckController
import app.dj.fx.state.EffectStoreBase
import app.track.model2.MixerSource

class BitcrusherEffect(player: MixerSource, audio: DeckController) :
    EffectStoreBase<BitcrusherParams>(
        initialState = BitcrusherParams(),
        reducer = BitcrusherHandler(player, audio),
    ), BitcrusherHost {
    class BitcrusherHandler(
        val player: MixerSource,
        val audio: DeckController
    ) :
        EffectStoreBase.EffectReducer<BitcrusherParams>() {

        override fun onEnabledChanged(value: Boolean) {
            audio.setQuantize(player, value)
        }

        /**
         * Both Ints go through unscaled, so the defaults send setTorvaTo(20) and setLoopBeats(1).
         */
        override fun onParamsChanged(params: BitcrusherParams) {
            audio.setTorvaTo(player, params.frequency)
            audio.setLoopBeats(player, params.bits)
        }

    }
}
