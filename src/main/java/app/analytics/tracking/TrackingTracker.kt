package app.analytics.tracking

import app.dj.analytics.Analyst

/**
 * Declares no members besides the Analyst it is built with.
 */
class TrackingTracker(private val iAnalyst: Analyst)
