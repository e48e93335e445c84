package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.loading.LoadingAnalytics
import r.a.a.r0.n

class EventLoggerProvider : (n) -> Any? {

	/**
	 * Uses AnalyticsTrackerRef, not TrackerRef; the cast throws unless an Analyst comes back.
	 */
	override fun invoke(receiver: n): Any? {
		// Resolves the bound instance by its type token and tag
		return LoadingAnalytics(receiver.dkodein.Instance(TT(AnalyticsTrackerRef()), null) as Analyst)
	}

	companion object {
		val instance = EventLoggerProvider()
	}

}
