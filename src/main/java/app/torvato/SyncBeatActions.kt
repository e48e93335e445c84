/*
 * Wraps the DJ player feature, extracts a value from each update through ValueExtractor, drops
 * consecutive repeats, then maps through BooleanWishMapper into TorvaToAction values.
 */
package app.torvato

import app.player.syncstreams.DjPlayerFeature
import x.a.q
import x.a.t_2
import x.a.u_2

internal class SyncBeatActions(syncBeatFeature: DjPlayerFeature) :
    io.reactivex.ObservableSource<TorvaToAction> {
    val actions =
        q.wrap(syncBeatFeature)
            .map(ValueExtractor.instance)
            .distinctUntilChanged()
            .map(BooleanWishMapper.instance)


    override fun subscribe(observer: u_2<in TorvaToAction>) {
        actions.subscribe(observer)
    }
}
