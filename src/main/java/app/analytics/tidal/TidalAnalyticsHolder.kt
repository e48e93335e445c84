package app.analytics.tidal

import analyst.Analyst

/**
 * Only holds the Analyst and adds no logging of its own.
 */
class TidalAnalyticsHolder(val iAnalyst: Analyst)
