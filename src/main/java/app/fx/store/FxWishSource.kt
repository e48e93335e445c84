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
) : t_2<FxWish> {
    // Maps the feature's state, drops repeated values, then maps the result to a wish
    private val wishes = q.V(openFileFeature)
        .E(NonNullFieldPredicate.INSTANCE)
        .o()
        .E(BooleanToStateMapper.INSTANCE)

    override fun b(observer: u_2<in FxWish>) {
        wishes.b(observer)
    }
}
