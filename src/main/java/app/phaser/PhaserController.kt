/*
 * Builds a phaser effect store on EffectStoreBase from default PhaserParams. PhaserApplier turns
 * the enabled flag into deck looping and the params into pitch and gain trim.
 */
package app.phaser

import app.audio2.DeckController
import app.dj.fx.state.EffectStoreBase
import app.track.model2.MixerSource

class PhaserController(
    player: MixerSource,
    audio: DeckController
) : EffectStoreBase<PhaserParams>(
    PhaserParams(),
    PhaserApplier(player, audio)
), PhaserFeature {


    class PhaserApplier(
        val player: MixerSource,
        val audio: DeckController
    ) : EffectReducer<PhaserParams>() {

        override fun onEnabledChanged(enabled: Boolean) {
            audio.setLoopEnabled(player, enabled)
        }

        override fun onParamsChanged(params: PhaserParams) {
            // Each call sends both values, wet to pitch and beats to gain trim, even if only one
            // of them differs.
            audio.setPitch(player, params.wet)
            audio.setGainTrim(player,params.beats)
        }
    }

}
