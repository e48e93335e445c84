package app.player.feature.syncbpm

import app.player.event.PlayerEventSource
import x.a.q
import x.a.t_2
import x.a.u_2

class MergedOpenFile(
    openFileFeatureA: PlayerEventSource,
    openFileFeatureB: PlayerEventSource,
) : t_2<SyncBpmWish> {
    /**
     * Events from both decks go through OpenFileStatePairCheck, and BooleanToResultMapper then
     * produces each SyncBpmWish.
     */
    val stream: q<SyncBpmWish> = q.h(
        openFileFeatureA,
        openFileFeatureB,
        OpenFileStatePairCheck.INSTANCE,
    ).o().E(BooleanToResultMapper.INSTANCE)

    override fun b(observer: u_2<in SyncBpmWish>) {
        stream.b(observer)
    }
}
