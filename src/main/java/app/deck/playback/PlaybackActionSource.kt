/*
 * Derives PlaybackAction values from the latest combined states of the play and scratch features.
 */
package app.deck.playback

import app.player.play.PlayFeature
import player.reverse.ScratchFeature
import x.a.q
import x.a.t_2
import x.a.u_2

class PlaybackActionSource(
    playFeature: PlayFeature,
    scratchFeature: ScratchFeature
) : io.reactivex.ObservableSource<PlaybackAction> {

    /**
     * Repeated combined values are dropped before BooleanStateMapper runs, so an unchanged
     * combination yields no new action.
     */
    private val actions = q.combineLatest(
        playFeature,
        scratchFeature,
        PlayOrScratchCombiner.INSTANCE
    )
        .distinctUntilChanged()
        .map(BooleanStateMapper.INSTANCE) as q<PlaybackAction>

    override fun subscribe(u: u_2<in PlaybackAction>)=
        actions.subscribe(u)

}
