package app.selrovex.web.download

import app.dj.analytics.Analyst

/** Logs the event with its parameters given as name-to-value pairs. */
fun Analyst.logEvent(event: String, vararg params: Pair<String, String>) = logEvent(event, params.toMap())
