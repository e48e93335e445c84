/*
 * Wraps the player event source and maps each event to a TorvaToAction through PitchValueMapper,
 * suppressing consecutive equal actions before subscribers receive them.
 */
package app.torvato

import app.player.event.PlayerEventSource
import x.a.q
import x.a.t_2
import x.a.u_2

class OpenFileTorvaToActions(openFileFeature: PlayerEventSource) :
    io.reactivex.ObservableSource<TorvaToAction> {
    val actions = q.wrap(openFileFeature).let { feature ->
            feature.map(PitchValueMapper.instance)
        }.distinctUntilChanged()

    override fun subscribe(observer: u_2<in TorvaToAction>) {
        actions.subscribe(observer)
    }
}
