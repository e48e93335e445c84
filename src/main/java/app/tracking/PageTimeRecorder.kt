package app.tracking

import analytics.EventController
import kotlinx.coroutines.CoroutineScope

/**
 * The ad module's page-time recorder (AdModule.getPageTimeRecorder): it holds the event controller
 * and the scope that a [PageTrackingSession] sends its timings through.
 */
class PageTimeRecorder(
    val eventController: EventController,
    val scope: CoroutineScope
)
