package app.audio

import app.audio2.DeckController
import app.dj.cue.CueStoreImpl
import app.track.model2.MixerSource
import r.a.a.a_2
import r.a.a.r0.y_2

/**
 * Only arg.second reaches CueStoreImpl, followed by the DeckController from PlayerStateRefJ.
 */
internal object TeamSessionProviderC : (y_2, Pair<String, MixerSource>) -> CueStoreImpl {
    override fun invoke(
        scope: y_2,
        arg: Pair<String, MixerSource>,
    ): CueStoreImpl = CueStoreImpl(
        arg.second,
        scope.c().b(a_2.a(PlayerStateRefJ().a), null) as DeckController,
    )
}
