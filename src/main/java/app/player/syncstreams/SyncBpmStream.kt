/*
 * Maps each SyncBpmFeature emission through TrackMixedMapper, built on TrackMixedFeature, then
 * drops actions equal to the one before. The repeat check runs after mapping, so it compares
 * DjPlayerAction values.
 */
package app.player.syncstreams

import app.player.feature.syncbpm.SyncBpmFeature
import app.dradelix.TrackMixedFeature
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

class SyncBpmStream(
    syncBpmFeature: SyncBpmFeature,
    trackMixedFeature: TrackMixedFeature
) : ObservableSource<DjPlayerAction> {

    private val observable = Observable.wrap(syncBpmFeature)
        .map(TrackMixedMapper(trackMixedFeature))
        .distinctUntilChanged()

    override fun subscribe(observer: Observer<in DjPlayerAction>) {
        observable.subscribe(observer)
    }
}
