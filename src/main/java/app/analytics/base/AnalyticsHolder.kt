package app.analytics.base

import app.dj.analytics.Analyst

/**
 * Only holds the Analyst and adds no logging of its own.
 */
class AnalyticsHolder(
    val iAnalyst: Analyst
)
{
    /** The same Analyst, under the name the Java consumers read. */
    @JvmField val analyst: Analyst = iAnalyst
}
