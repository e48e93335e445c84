/*
 * Builds the cue store from an empty CueState, a reducer that applies cue wishes, and a mapper
 * that turns separator seeks into effects. The reducer calls DeckController only for SetCue wishes
 * marked in-beat.
 */
package app.dj.cue

import com.badoo.mvicore.feature.ReducerFeature
import app.audio2.DeckController
import app.track.model2.MixerSource
import s.f.a.j.f

class CueStoreImpl(
    djPlayer: MixerSource,
    audio: DeckController,
) : f<CueWish, CueState, CueEffect>(
    CueState(),
    CueReducer(audio, djPlayer),
    null,
    CueEffectMapper(),
), CueStore {
    class CueEffectMapper : ReducerFeature.SimpleNewsPublisher<CueWish, CueState, CueEffect>() {
        /**
         * Only SeparatorSeek gives an effect, and only when a cue position is stored; every other
         * wish gives null.
         */
        override fun invoke(wish: CueWish, s: CueState): CueEffect? {
            return when (wish) {
                CueWish.SeparatorSeek -> s.positionPercent?.let { p -> CueEffect.SepPosition(p) }
                else -> null
            }
        }
    }

    class CueReducer(private val audio: DeckController, private val djPlayer: MixerSource

    ) : (CueState, CueWish) -> CueState {
        override fun invoke(s: CueState, w: CueWish): CueState {
            // Until cueing is allowed only SetCanCue changes the state
            if (w !is CueWish.SetCanCue && !s.canCue) return s
            // SetCanCue(false) resets every field to its default, so it clears both the position
            // and the playing flag.
            return when (w) {
                is CueWish.SetCanCue -> if (w.canCue) s.copy(canCue = true) else CueState()
                is CueWish.SetCue -> s.copy(positionPercent = ( w.positionPercent?.let{

                    // Example: SetCue(0.5f, inBeat = false) stores 0.5; with inBeat true, the
                    // stored value is whatever audio.getRampedVolume returns for djPlayer and 0.5
                    // instead.
                    if(w.inBeat){
                            audio.getRampedVolume(djPlayer, it, false)
                        } else{
                            it
                        }

                } ))
                CueWish.CuePress -> s.copy(playing = true)
                CueWish.CueRelease -> s.copy(playing = false)
                // The state is left unchanged here, so the mapper reads the same position either
                // way.
                CueWish.SeparatorSeek -> s
            }
        }

    }

}
