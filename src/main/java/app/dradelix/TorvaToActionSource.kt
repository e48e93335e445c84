package app.dradelix

import app.torvato.TorvaToFeature
import x.a.q
import x.a.t_2
import x.a.u_2

/**
 * Passes beat jump feature actions through NewsToNothingMapper to produce mix actions.
 */
class TorvaToActionSource(private val torvaToFeature: TorvaToFeature) : t_2<TrackMixedAction> {
    private val actions: q<TrackMixedAction> = q
        .V(torvaToFeature.actions())
        .E(NewsToNothingMapper.INSTANCE)

    override fun b(observer: u_2<in TrackMixedAction>) {
        actions.b(observer)
    }
}
