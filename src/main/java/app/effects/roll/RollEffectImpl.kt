/*
 * Builds an EffectStoreBase over RollParams that starts from defaults. Its Applier sends the
 * enabled flag to setSamplerSlot and the beats value to setLevelMeter for one player.
 */
package app.effects.roll

import app.audio2.DeckController
import app.dj.fx.state.EffectStoreBase
import app.track.model2.MixerSource

class RollEffectImpl(
    player: MixerSource,
    audio: DeckController,
) : EffectStoreBase<RollParams>(
    initialState = RollParams(),
    reducer = Applier(player, audio),
), RollEffect {

    private class Applier(
        private val player: MixerSource,
        private val audio: DeckController,
    ) : EffectReducer<RollParams>() {
        override fun onEnabledChanged(enabled: Boolean) {
            audio.setSamplerSlot(player, enabled)
        }

        override fun onParamsChanged(params: RollParams) {
            // beats is passed unchanged, so default RollParams sends 1.0.
            audio.setLevelMeter(player, params.beats)
        }
    }
}
