/*
 * Turns one player's event stream into sync wishes that depend on the sync feature, the crossfade
 * feature and the player itself.
 */
package app.player.feature.syncbpm

import app.crossfade.CrossfadeFeature
import app.player.event.PlayerEventSource
import app.track.model2.MixerSource
import x.a.q
import x.a.t_2
import x.a.u_2

class OpenFileSyncBpm(
    player: MixerSource,
    openFileFeature: PlayerEventSource,
    syncBpmFeature: SyncBpmFeature,
    crossfadeFeature: CrossfadeFeature,
) : io.reactivex.ObservableSource<SyncBpmWish> {
    /**
     * Consecutive events that the comparator treats as equal are dropped first. Each remaining
     * event is then mapped to its own inner stream, and the outputs of those streams are merged.
     */
    val stream: q<SyncBpmWish> = q.wrap(openFileFeature)
        .distinctUntilChanged(BpmFloatEqualityComparator.INSTANCE)
        .flatMap(SyncBpmStateMapper(syncBpmFeature, crossfadeFeature, player), false, Int.MAX_VALUE)

    override fun subscribe(observer: u_2<in SyncBpmWish>) {
        stream.subscribe(observer)
    }

}
