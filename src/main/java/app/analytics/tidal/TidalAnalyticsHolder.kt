package app.analytics.tidal

import app.dj.analytics.Analyst

/**
 * Only holds the Analyst and adds no logging of its own.
 */
class TidalAnalyticsHolder(val iAnalyst: Analyst)
