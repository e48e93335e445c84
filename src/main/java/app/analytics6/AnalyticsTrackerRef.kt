/*
 * Fixes i0 to Analyst; EventLoggerProvider resolves it untagged to build LoadingAnalytics.
 */
package app.analytics6

import app.dj.analytics.Analyst
import r.a.a.i0

class AnalyticsTrackerRef : i0<Analyst>()
