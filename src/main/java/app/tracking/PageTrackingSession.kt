package app.tracking

import analytics.DefaultEventController
import analytics.EventController
import s.p.a.e.timer.Stopwatch
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/**
 * A small utility class for keeping track of and sending
 * multiple timing values.
 */
public class PageTrackingSession(
    val urlToTrack: String,
    val loadingRecorder: Stopwatch,
    val loadingInBackgroundRecorder: Stopwatch,
    val onPageRecorder: Stopwatch,
    val onPageBackgroundRecorder: Stopwatch,
    val eventController: EventController,
    val scope: CoroutineScope
) : TrackingSessionListener, CoroutineScope {

    /**
     * Coroutines launched by sendTrackingEvent run in the given scope, so cancelling that scope
     * drops pending sends.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    var isTracking: Boolean = false
    var isOnPage: Boolean = false
    var eventData: MutableMap<String, Any> = mutableMapOf()

    init {
        // Stays "loaded" unless stopTracking runs while tracking.
        eventData["reason"] = "loaded"
    }

    /**
     * Logs the current timing data and sends it to the event controller
     * as web traffic time spent.
     */
    public fun sendTrackingEvent() {
        // Timings are read here for the log and again inside the launch, so the sent values may be
        // later than the logged ones.
        HyprMXLog.d("${JSONObject(updateTimings())}")
        launch {
            (eventController as DefaultEventController).jsEngine.evaluate(
                "HYPREventController.sendSeltaNexTimeSpent(${JSONObject.quote(urlToTrack)}, ${JSONObject.quote(JSONObject(updateTimings()).toString())})"
            )
        }
    }

    /**
     * Records the [TrackingSessionListener.CloseReason] and stops the
     * page loading timers.
     */
    override fun stopTracking(reason: TrackingSessionListener.CloseReason) {
        // After the first call while tracking, later calls do nothing, so the first reason is
        // kept.
        if (isTracking) {
            isTracking = false
            // updateTimings returns eventData itself, so the reason lands in the map that is sent.
            updateTimings()["reason"] = reason.value
            loadingInBackgroundRecorder.stop()
            loadingRecorder.stop()
        }
    }

    /**
     * Swap which timers are tracking time spent in the foreground vs.
     * the background.
     *
     * @param foregrounded Whether app is foreground.
     * @param foregroundRecord Timer that is stopped if [foregrounded] is false
     * and started otherwise.
     * @param backgroundedRecord Timer that is started if [foregrounded] is false
     * and stopped otherwise.
     */
    fun swapRecorders(
        foregrounded: Boolean,
        foregroundRecord: Stopwatch,
        backgroundedRecord: Stopwatch
    ) {
        if (!foregrounded) {
            foregroundRecord.stop()
            backgroundedRecord.start()
        } else {
            foregroundRecord.start()
            backgroundedRecord.stop()
        }
    }

    /**
     * Updates the event data with the current timings in seconds
     * and returns it.
     *
     * @return `Map<String, Any>` A dictionary of key-value that describe
     * the timing metrics.
     */
    fun updateTimings(): MutableMap<String, Any> {
        // An elapsed time of 2500 becomes 2.5.
        val loadSeconds = loadingRecorder.getElapsedTime() / 1_000.0
        val loadBackgroundSeconds = loadingInBackgroundRecorder.getElapsedTime() / 1_000.0
        eventData["page_load_time"] = mapOf("foreground" to loadSeconds, "background" to loadBackgroundSeconds)

        val contentSeconds = onPageRecorder.getElapsedTime() / 1_000.0
        val contentBackgroundSeconds = onPageBackgroundRecorder.getElapsedTime() / 1_000.0
        eventData["time_on_page"] = mapOf("foreground" to contentSeconds, "background" to contentBackgroundSeconds)

        return eventData
    }

    /**
     * Handle app lifecycle change by pausing/playing timing recorders depending on
     * foreground/background status
     *
     * @param foregrounded Whether app is foreground.
     */
    override fun onVisibilityChanged(foregrounded: Boolean) {
        if (isTracking) {
            swapRecorders(foregrounded, loadingRecorder, loadingInBackgroundRecorder)
        }

        // Page-load and on-page timers are swapped independently, so one visibility change can
        // swap both pairs.
        if (isOnPage) {
            swapRecorders(foregrounded, onPageRecorder, onPageBackgroundRecorder)
        }
    }
}
