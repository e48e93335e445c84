/*
 * Builds a new CueStoreImpl on each call. The given MixerSource is passed first, then a
 * DeckController looked up under a PlayerStateRefH token with a null tag.
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.dj.cue.CueStoreImpl
import app.track.model2.MixerSource
import r.a.a.r0.y_2

internal object TeamSessionProviderB : (y_2, MixerSource) -> CueStoreImpl {
    override fun invoke(
        scope: y_2,
        player: MixerSource,
    ): CueStoreImpl = CueStoreImpl(
        player,
        scope.dkodein.Instance(TT(PlayerStateRefH()), null) as DeckController,
    )
}
