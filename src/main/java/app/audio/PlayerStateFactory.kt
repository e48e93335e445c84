package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.track.model2.MixerSource
import app.player.rate.PlaybackRateFeatureImpl
import r.a.a.r0.y_2

/** Builds the playback rate feature of a player, resolving the deck controller from the container. */
internal object PlayerStateFactory : (y_2, MixerSource) -> PlaybackRateFeatureImpl {
    /**
     * Argument order differs from PlayerInfoFactory: DeckController first, player second. A new
     * instance is built on every call.
     */
    override fun invoke(cnt: y_2, player: MixerSource): PlaybackRateFeatureImpl {
        return PlaybackRateFeatureImpl(
            cnt.dkodein.Instance(TT(DeckRefC()), null) as DeckController,
            player
        )
    }

}
