package app.analytics.holder

import app.dj.analytics.Analyst

/**
 * Wraps an Analyst so this holder can be injected as its own type.
 */
class AnalystHolder(val iAnalyst: Analyst)
