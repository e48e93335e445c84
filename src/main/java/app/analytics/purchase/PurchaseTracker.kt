package app.analytics.purchase

import app.analyst.Analyst

/**
 * Declares no members besides the Analyst it is built with.
 */
class PurchaseTracker(private val iAnalyst: Analyst)
