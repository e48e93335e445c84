package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.player.playback2.PlaybackFeatureImpl
import r.a.a.r0.p

/** Builds the playback feature, resolving the deck controller from the container. */
internal object PlayerLinkFactory : (p) -> PlaybackFeatureImpl {
    /**
     * The DeckController is the only dependency. A null or mistyped lookup result throws at the
     * cast.
     */
    override fun invoke(cnt: p): PlaybackFeatureImpl {
        return PlaybackFeatureImpl(
            cnt.dkodein.Instance(TT(ConfigRefC()), null) as DeckController
        )
    }

}
