package app.audio

import app.audio2.DeckController
import app.player.playback2.PlaybackFeatureImpl
import r.a.a.a_2
import r.a.a.r0.p

/** Builds the playback feature, resolving the deck controller from the container. */
object PlayerLinkFactory : (p<*>) -> PlaybackFeatureImpl {
    /**
     * The DeckController is the only dependency. A null or mistyped lookup result throws at the
     * cast.
     */
    override fun invoke(cnt: p<*>): PlaybackFeatureImpl {
        return PlaybackFeatureImpl(
            cnt.c().b(a_2.a(ConfigRefC().a), null) as DeckController
        )
    }

}
