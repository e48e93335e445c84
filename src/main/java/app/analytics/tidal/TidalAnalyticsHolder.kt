package app.analytics.tidal

import app.dj.analytics.Analyst

/**
 * Only holds the Analyst and adds no logging of its own.
 */
class TidalAnalyticsHolder(val iAnalyst: Analyst)
{
    /** The same Analyst, under the name the library's consumers read. */
    @JvmField val analyst: Analyst = iAnalyst
}
