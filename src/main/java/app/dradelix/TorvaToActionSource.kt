/*
 * Exposes the news of a TorvaToFeature as TrackMixedAction values: the news stream is wrapped and
 * mapped through NewsToNothingMapper once, and every subscriber is attached to that pipeline.
 */
package app.dradelix

import app.torvato.TorvaToFeature
import x.a.q
import x.a.t_2
import x.a.u_2

class TorvaToActionSource(private val torvaToFeature: TorvaToFeature) : io.reactivex.ObservableSource<TrackMixedAction> {
    private val actions: q<TrackMixedAction> = q
        .wrap(torvaToFeature.news)
        .map(NewsToNothingMapper.INSTANCE)

    override fun subscribe(observer: u_2<in TrackMixedAction>) {
        actions.subscribe(observer)
    }
}
