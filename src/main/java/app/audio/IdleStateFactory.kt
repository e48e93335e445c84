/*
 * Ignores its p argument and returns a new SyncBpmStore on every call.
 */
package app.audio

import app.player.feature.syncbpm.SyncBpmStore
import r.a.a.r0.p

object IdleStateFactory : (p) -> SyncBpmStore {
    override fun invoke(cnt: p): SyncBpmStore {
        return SyncBpmStore()
    }
}
