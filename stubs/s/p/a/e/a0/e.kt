// The HyprMX SDK's minified name s.p.a.e.a0.e of the VAST video's tracker, which the in-tree code also names
// app.tracking.PlayerController (the VAST view controller casts its tracker to both): the minified members that the
// video tasks call, each handing on to PlayerController.
package s.p.a.e.a0

import app.tracking.PlayerController
import app.tracking.VastEventListener

class e(vararg listeners: VastEventListener) : PlayerController(*listeners) {

    /** Takes the OM session's video events. */
    fun q(videoEvents: VastEventListener) = addListener(videoEvents)

    /** Steps of the video's start that report nothing. */
    fun b() {}
    fun d() {}
    fun n() {}

    suspend fun p(durationMs: Long, currentPositionMs: Long) = trackVideoProgress(durationMs, currentPositionMs)

    suspend fun c() = handleCompletion()
}
