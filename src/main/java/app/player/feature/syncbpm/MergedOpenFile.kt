/*
 * Merges the events of two player sources into one stream of sync wishes, and each subscriber is
 * attached to that stream.
 */
package app.player.feature.syncbpm

import app.player.event.PlayerEventSource
import x.a.q
import x.a.t_2
import x.a.u_2

class MergedOpenFile(
    openFileFeatureA: PlayerEventSource,
    openFileFeatureB: PlayerEventSource,
) : io.reactivex.ObservableSource<SyncBpmWish> {
    /**
     * distinctUntilChanged drops a combined value equal to the previous one, so the mapper sees
     * only changes.
     */
    val stream: q<SyncBpmWish> = q.combineLatest(
        openFileFeatureA,
        openFileFeatureB,
        OpenFileStatePairCheck.INSTANCE,
    ).distinctUntilChanged().map(BooleanToResultMapper.INSTANCE)

    override fun subscribe(observer: u_2<in SyncBpmWish>) {
        stream.subscribe(observer)
    }
}
