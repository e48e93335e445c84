/*
 * Binds FlangerParams to one deck. Its handler turns the enabled flag and each params change into
 * DeckController calls on the given MixerSource.
 */
package audio.effects.flanger

import app.audio2.DeckController
import app.dj.fx.state.EffectStoreBase
import app.track.model2.MixerSource

class FlangerEffect(player: MixerSource, audio: DeckController) :
    EffectStoreBase<FlangerParams>(
        initialState = FlangerParams(),
        reducer = FlangerHandler(player, audio),
    ), FlangerHost {
    class FlangerHandler(
        val player: MixerSource,
        val audio: DeckController
    ) :
        EffectStoreBase.EffectReducer<FlangerParams>() {

        /**
         * Passes the flag straight through, so disabling also calls setReverse, with false.
         */
        override fun onEnabledChanged(value: Boolean) {
            audio.setReverse(player, value)
        }

        /**
         * Wet goes to setTempo and depth goes to setScratch, so the defaults send 0.5 to both.
         */
        override fun onParamsChanged(params: FlangerParams) {
            audio.setTempo(player, params.wet)
            audio.setScratch(player, params.depth)
        }

    }
}
