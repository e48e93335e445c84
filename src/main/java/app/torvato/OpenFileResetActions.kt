/*
 * Wraps the player event source, maps each event through HasBpmPredicate, drops consecutive
 * repeats, then maps the result through FlagWishMapper into TorvaToAction values for subscribers.
 */
package app.torvato

import app.player.event.PlayerEventSource
import x.a.q
import x.a.t_2
import x.a.u_2

internal class OpenFileResetActions(openFileFeature: PlayerEventSource) :
    io.reactivex.ObservableSource<TorvaToAction> {
    val actions =
            q.wrap(openFileFeature)
            .map(HasBpmPredicate.instance)
            .distinctUntilChanged()
            .map(FlagWishMapper.instance)

    override fun subscribe(observer: u_2<in TorvaToAction>) {
        actions.subscribe(observer)
    }
}
