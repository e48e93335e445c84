package app.analytics6

import app.dj.analytics.Analyst
import app.analytics.loading.LoadingAnalytics
import r.a.a.a_2
import r.a.a.r0.n

class EventLoggerProvider : (n) -> Any? {

	/**
	 * Uses AnalyticsTrackerRef, not TrackerRef; the cast throws unless an Analyst comes back.
	 */
	override fun invoke(receiver: n): Any? {
		// Resolves the bound instance by its type token and tag
		return LoadingAnalytics(receiver.c().b(a_2.a(AnalyticsTrackerRef().a), null) as Analyst)
	}

	companion object {
		val instance = EventLoggerProvider()
	}

}
