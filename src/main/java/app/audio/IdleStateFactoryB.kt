/*
 * Same as IdleStateFactory: ignores p and returns a new SyncBpmStore.
 */
package app.audio

import app.player.feature.syncbpm.SyncBpmStore
import r.a.a.r0.p

object IdleStateFactoryB : (p) -> SyncBpmStore {
    override fun invoke(cnt: p): SyncBpmStore {
        return SyncBpmStore()
    }
}
