/*
 * Merges events from six player features into one PositionAction stream. Some sources are
 * deduplicated or filtered first, and every merged event then passes through ConstantEmptyMapper.
 */
package app.deck.position

import app.torvato.TorvaToFeature
import app.loop.LoopFeature
import app.player.event.PlayerEventSource
import player.feature.actions.SetPlayPositionFeature
import app.player.syncstreams.DjPlayerFeature
import app.player.feature.syncbpm.SyncBpmFeature
import x.a.q
import x.a.t_2
import x.a.u_2

class PositionActionMerger(
    openFileFeature: PlayerEventSource,
    syncBpmFeature: SyncBpmFeature,
    setPlayPositionFeature: SetPlayPositionFeature,
    loopFeature: LoopFeature,
    syncBeatFeature: DjPlayerFeature,
    torvaToFeature: TorvaToFeature
) : io.reactivex.ObservableSource<PositionAction> {

    /**
     * An open-file event is dropped when SameIdPredicate judges it equal to the previous one, and
     * loop values drop exact repeats. setPlayPosition news is flatMapped without delayed errors
     * and with no concurrency limit. Sync beat and TorvaTo news pass through unfiltered.
     */
    private val actions = q
        .merge(
            listOf(
                q.wrap(openFileFeature).distinctUntilChanged(SameIdPredicate.INSTANCE),
                x.a.e0.e.e.k(q.wrap(syncBpmFeature), NullBodyFilter.INSTANCE, x.a.e0.b.b.equalsPredicate()),
                q.wrap(setPlayPositionFeature.news).flatMap(NewsToCompletableMapper.INSTANCE as io.reactivex.functions.Function<Any, q<Any>>, false, Integer.MAX_VALUE),
                q.wrap(loopFeature).distinctUntilChanged(),
                q.wrap(syncBeatFeature.news),
                q.wrap(torvaToFeature.news)
            )
        )
        .map(ConstantEmptyMapper.INSTANCE) as q<PositionAction>

    override fun subscribe(u: u_2<in PositionAction>) {
        actions.subscribe(u)
    }

}
