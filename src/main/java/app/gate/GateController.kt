/*
 * Builds a gate effect store on EffectStoreBase, starting from default GateParams. GateApplier
 * turns the enabled flag into phase lock and the params into deck rate.
 */
package app.gate

import app.audio2.DeckController
import app.dj.fx.state.EffectStoreBase
import app.track.model2.MixerSource

class GateController(
    player: MixerSource,
    audio: DeckController
) : EffectStoreBase<GateParams>(
    GateParams(), GateApplier(player, audio)
), GateFeature {


    class GateApplier(
        val player: MixerSource,
        val audio: DeckController
    ) : EffectReducer<GateParams>() {

        override fun onEnabledChanged(enabled: Boolean) {
            audio.setPhaseLock(player, enabled)
        }

        override fun onParamsChanged(params: GateParams) {
            // The beats value, 0.5 by default, is passed straight through unscaled.
            audio.setRate(player,params.beats)
        }

    }

}
