package app.fx.store

import app.player.event.PlayerEventSource
import x.a.q
import x.a.t_2
import x.a.u_2

/**
 * Every observer passed to b joins the one chain built at construction.
 */
class FxWishSource(
    openFileFeature: PlayerEventSource
) : io.reactivex.ObservableSource<FxWish> {
    // Maps the feature's state, drops repeated values, then maps the result to a wish
    private val wishes = q.wrap(openFileFeature)
        .map(NonNullFieldPredicate.INSTANCE)
        .distinctUntilChanged()
        .map(BooleanToStateMapper.INSTANCE) as q<FxWish>

    override fun subscribe(observer: u_2<in FxWish>) {
        wishes.subscribe(observer)
    }
}
