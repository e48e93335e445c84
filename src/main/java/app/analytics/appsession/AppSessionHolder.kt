package app.analytics.appsession

import app.dj.analytics.Analyst

/**
 * Wraps an Analyst as its own injectable type for app session use.
 */
class AppSessionHolder(val iAnalyst: Analyst)
{
    /** The same Analyst, under the name the Java consumers read. */
    @JvmField val analyst: Analyst = iAnalyst
}
