package app.analytics.purchase

import app.dj.analytics.Analyst

/**
 * Declares no members besides the Analyst it is built with.
 */
class PurchaseTracker(private val iAnalyst: Analyst)
{
    /** The Analyst it is built with, for the screens that log through it. */
    val analytics: Analyst get() = iAnalyst
}
