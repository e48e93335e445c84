/*
 * Binds FilterParams to one deck through FilterHost. The handler forwards the enabled flag and
 * both params to DeckController for the given MixerSource. FilterAltEffect uses these same types
 * but calls other setters.
 */
package audio.effects.filter

import app.audio2.DeckController
import app.dj.fx.state.EffectStoreBase
import app.track.model2.MixerSource

class FilterEffect(player: MixerSource, audio: DeckController) :
    EffectStoreBase<FilterParams>(
        initialState = FilterParams(),
        reducer = FilterHandler(player, audio),
    ), FilterHost {
    class FilterHandler(
        val player: MixerSource,
        val audio: DeckController
    ) :
        EffectStoreBase.EffectReducer<FilterParams>() {

        override fun onEnabledChanged(value: Boolean) {
            // Mapping: Filter On/Off -> Slip-Play
            audio.setSlip(player, value)

        }

        override fun onParamsChanged(params: FilterParams) {
            // Mapping: Freq -> Pitch, Reso -> Hot Cue Offset
            audio.setPitchRange(player, params.frequency)
            // With the defaults, this sends pitch range 740 and hot cue offset 0.5 as raw Floats,
            // with no scaling.
            audio.setHotCueOffset(player, params.resonance)
        }

    }
}
