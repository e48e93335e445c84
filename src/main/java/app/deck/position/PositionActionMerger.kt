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
) : t_2<PositionAction> {

    /**
     * Six sources merge into one stream, and any event from them becomes a PositionAction through
     * ConstantEmptyMapper.
     */
    private val actions = q
        .G(
            listOf(
                q.V(openFileFeature).p(SameIdPredicate),
                x.a.e0.e.e.k(q.V(syncBpmFeature), NullBodyFilter, x.a.e0.b.b.a),
                q.V(setPlayPositionFeature.news).v(NewsToCompletableMapper, false, Integer.MAX_VALUE),
                q.V(loopFeature).o(),
                q.V(syncBeatFeature.news),
                q.V(torvaToFeature.news)
            )
        )
        .E(ConstantEmptyMapper)

    override fun b(u: u_2<in PositionAction>) {
        actions.b(u)
    }

}
