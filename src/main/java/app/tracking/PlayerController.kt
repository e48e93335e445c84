package app.tracking

/**
 * The video tracking delegate that HyprMXController creates for each ad session: it records the
 * video's progress and hands each quartile once, the position and the completion (with the time
 * watched) to its listeners (VastTracking's tracking URLs, the view time and the Open Measurement
 * video events). A completed video reports no more progress.
 */
open class PlayerController(vararg listeners: VastEventListener) : PlayerHolder {

    private val listeners = listeners.toMutableList()

    /** The quartiles (1 to 3) already reported. */
    private var quartilesReported = 0

    /** The whole seconds of progress already reported. */
    private var secondsReported = 0L

    private var completed = false

    /** The furthest position reported, in milliseconds. */
    var positionMs = 0L
        private set

    /** Takes one more listener (the OM session's video events). */
    fun addListener(listener: VastEventListener) {
        listeners += listener
    }

    /**
     * Records the position and reports each quartile and each whole second that the video passed
     * since the last call, once.
     */
    suspend fun trackVideoProgress(durationMs: Long, currentPositionMs: Long) {
        if (completed || durationMs <= 0) return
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
        while (secondsReported < positionMs / 1000) {
            secondsReported++
            listeners.forEach { it.onProgress(secondsReported) }
        }
    }

    /** Reports the completion and the time watched, once. */
    suspend fun handleCompletion() {
        if (completed) return
        completed = true
        listeners.forEach {
            it.onComplete()
            it.sendViewTime(positionMs)
        }
    }
}
