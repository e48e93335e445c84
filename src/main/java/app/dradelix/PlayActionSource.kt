package app.dradelix

import app.player.play.PlayFeature
import x.a.q
import x.a.t_2
import x.a.u_2

/**
 * Combines two play features with BothPlayingCombiner and maps the result through
 * BooleanToWishMapper into actions.
 */
class PlayActionSource(
    playFeatureA: PlayFeature,
    playFeatureB: PlayFeature
) : t_2<TrackMixedAction> {
    private val actions: q<TrackMixedAction> = q
        .h(
            playFeatureA,
            playFeatureB,
            BothPlayingCombiner.INSTANCE
        )
        .o()
        .E(BooleanToWishMapper.INSTANCE)

    override fun b(observer: u_2<in TrackMixedAction>) {
        actions.b(observer)
    }
}
