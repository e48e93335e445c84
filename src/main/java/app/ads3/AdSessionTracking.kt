package app.ads3

import analytics.AdProgressTracker
import analytics.AdProgressTracking
import app.jsengine.JsEngine

/** The progress tracking of one ad session: an [AdProgressTracker] that reports to the core script's tracker object. */
internal fun createPresentationController(jsEngine: JsEngine, distributorId: String, userId: String, offerType: String): AdProgressTracking =
    AdProgressTracker(jsEngine, distributorId, userId, offerType, "HYPRAdProgressTracker")
