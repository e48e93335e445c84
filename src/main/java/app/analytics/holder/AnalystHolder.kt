package app.analytics.holder

import app.dj.analytics.Analyst

/**
 * Wraps an Analyst so this holder can be injected as its own type.
 */
class AnalystHolder(val iAnalyst: Analyst) {
    /** The wrapped Analyst, under the name the login screens read it by. */
    val analytics: Analyst get() = iAnalyst
}
