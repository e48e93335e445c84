/*
 * Builds its action stream once at construction by combining both play features through
 * BothPlayingCombiner, suppressing consecutive repeats and mapping through BooleanToWishMapper;
 * every subscriber is attached to that pipeline.
 */
package app.dradelix

import app.player.play.PlayFeature
import x.a.q
import x.a.t_2
import x.a.u_2

class PlayActionSource(
    playFeatureA: PlayFeature,
    playFeatureB: PlayFeature
) : io.reactivex.ObservableSource<TrackMixedAction> {
    private val actions: q<TrackMixedAction> = q
        .combineLatest(
            playFeatureA,
            playFeatureB,
            BothPlayingCombiner.INSTANCE
        )
        .distinctUntilChanged()
        .map(BooleanToWishMapper.INSTANCE)

    override fun subscribe(observer: u_2<in TrackMixedAction>) {
        actions.subscribe(observer)
    }
}
