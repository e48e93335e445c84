// Stand-in for HyprMX SDK class s.p.a.e.a0.e (minified; the VAST video's tracker), not rebuilt: only the members the
// video tasks call. It records the video's progress and hands each quartile once, the position and the completion (with
// the time watched) to its listeners: those the view controller gives it and the Open Measurement video events (q).
package s.p.a.e.a0

import app.tracking.VastEventListener

class e(vararg listeners: VastEventListener) {

    private val listeners = listeners.toMutableList()

    /** The quartiles (1 to 3) already reported. */
    private var quartilesReported = 0

    /** The furthest position reported, in milliseconds. */
    var positionMs = 0L
        private set

    /** Takes the OM session's video events. */
    fun q(videoEvents: VastEventListener) {
        listeners += videoEvents
    }

    /** Steps of the video's start that report nothing in this stand-in. */
    fun b() {}
    fun d() {}
    fun n() {}

    /** Records the position and reports it, with each quartile the video passed since the last call. */
    suspend fun p(durationMs: Long, currentPositionMs: Long) {
        if (durationMs <= 0) return
        positionMs = maxOf(positionMs, currentPositionMs)
        while (quartilesReported < 3 && positionMs * 4 >= durationMs * (quartilesReported + 1)) {
            quartilesReported++
            listeners.forEach {
                when (quartilesReported) {
                    1 -> it.onFirstQuartile()
                    2 -> it.onMidpoint()
                    else -> it.onThirdQuartile()
                }
            }
        }
        listeners.forEach { it.onProgress(currentPositionMs) }
    }

    /** Reports the completion and the time watched. */
    suspend fun c() {
        listeners.forEach {
            it.onComplete()
            it.sendViewTime(positionMs)
        }
    }
}
