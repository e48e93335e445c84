/*
 * Keeps a SyncBpmState that starts from its defaults; the reducer builds each next state from the
 * current state and an incoming wish.
 */
package app.player.feature.syncbpm

import s.f.a.j.f

class SyncBpmStore : f<SyncBpmWish, SyncBpmState, Nothing>(
    SyncBpmState(),
    SyncBpmReducer()
), SyncBpmFeature {
    class SyncBpmReducer : (SyncBpmState, SyncBpmWish) -> SyncBpmState {
        override fun invoke(state: SyncBpmState, wish: SyncBpmWish): SyncBpmState {
            return when (wish) {
                is SyncBpmWish.CanSyncWish -> {
                    // Only canSync changes, so an active sync survives canSync turning false.
                    state
                        .copy(canSync = wish.canSync)
                }

                is SyncBpmWish.SyncWish -> {
                    // Accepted when syncing is allowed or a sync is active. For example, with
                    // canSync false and syncBpm 120f, a new wish still replaces both values. A
                    // wish with a null bpm clears syncBpm, so later wishes need canSync.
                    if (state.canSync || state.syncBpm != null) {
                        state.copy(syncBpm = wish.bpm,
                            mainPlayer = wish.mainPlayer)
                    } else {
                        state
                    }
                }

                SyncBpmWish.UnsyncWish -> {
                    state.copy(syncBpm = null,
                        mainPlayer = null)
                }

                SyncBpmWish.ResetWish -> {
                    // Unlike UnsyncWish, this also sets canSync back to false.
                    SyncBpmState()
                }
            }
        }
    }
}
