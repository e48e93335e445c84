package app.analytics.base

import analyst.Analyst

/**
 * Only holds the Analyst and adds no logging of its own.
 */
class AnalyticsHolder(
    val iAnalyst: Analyst
)
