/*
 * Builds a new CueStoreImpl on each call using only the pair's second element, the MixerSource.
 * The String in the first element is ignored, and the DeckController comes from an untagged
 * PlayerStateRefJ lookup.
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.dj.cue.CueStoreImpl
import app.track.model2.MixerSource
import r.a.a.r0.y_2

internal object TeamSessionProviderC : (y_2, Pair<String, MixerSource>) -> CueStoreImpl {
    override fun invoke(
        scope: y_2,
        arg: Pair<String, MixerSource>,
    ): CueStoreImpl = CueStoreImpl(
        arg.second,
        scope.dkodein.Instance(TT(PlayerStateRefJ()), null) as DeckController,
    )
}
