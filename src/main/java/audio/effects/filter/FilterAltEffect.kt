/*
 * Binds FilterParams to a deck through the same FilterHost type as FilterEffect, but routes state
 * to different DeckController setters.
 */
package audio.effects.filter

import app.audio2.DeckController
import app.dj.fx.state.EffectStoreBase
import app.track.model2.MixerSource

class FilterAltEffect(player: MixerSource, audio: DeckController) :
    EffectStoreBase<FilterParams>(
        initialState = FilterParams(),
        reducer = FilterAltHandler(player, audio),
    ), FilterHost {
    class FilterAltHandler(
        val player: MixerSource,
        val audio: DeckController
    ) :
        EffectStoreBase.EffectReducer<FilterParams>() {

        /**
         * Passes the flag straight through, so disabling also calls setSyncEnabled, with false.
         */
        override fun onEnabledChanged(value: Boolean) {
            audio.setSyncEnabled(player, value)

        }

        /**
         * Frequency goes to setRoll and resonance goes to setEqHigh, so the defaults send 740 and
         * 0.5.
         */
        override fun onParamsChanged(params: FilterParams) {
            audio.setRoll(player, params.frequency)
            audio.setEqHigh(player, params.resonance)
        }

    }
}
