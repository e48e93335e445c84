/*
 * Derives PositionAction values from the latest combined states of the play and scratch features.
 */
package app.deck.position

import app.player.play.PlayFeature
import player.reverse.ScratchFeature
import x.a.q
import x.a.t_2
import x.a.u_2

class PositionActionSource(
    playFeature: PlayFeature,
    scratchFeature: ScratchFeature
) : io.reactivex.ObservableSource<PositionAction> {

    /**
     * distinctUntilChanged drops repeated combined values before BooleanEventMapper, so each
     * change in the combination maps to one action.
     */
    private val actions = q.combineLatest(
        playFeature,
        scratchFeature,
        PlayScratchCombiner.INSTANCE
    )
        .distinctUntilChanged()
        .map(BooleanEventMapper.INSTANCE) as q<PositionAction>

    override fun subscribe(u: u_2<in PositionAction>) =
        actions.subscribe(u)

}
