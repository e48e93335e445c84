package app.analytics.playback

import app.dj.analytics.Analyst

/**
 * Declares no members besides the Analyst it is built with.
 */
class PlaybackTracker(private val iAnalyst: Analyst)
{
    /** The Analyst it is built with, for the screens that log through it. */
    val tracker: Analyst get() = iAnalyst
}
