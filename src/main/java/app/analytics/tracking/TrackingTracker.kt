package app.analytics.tracking

import app.dj.analytics.Analyst

/**
 * Declares no members besides the Analyst it is built with.
 */
class TrackingTracker(private val iAnalyst: Analyst)
{
    /** The Analyst it is built with, for the screens that log through it. */
    val analyst: Analyst get() = iAnalyst
}
