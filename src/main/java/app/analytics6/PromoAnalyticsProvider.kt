package app.analytics6

import app.dj.analytics.Analyst
import app.analytics.sync.SyncTracker
import r.a.a.a_2
import r.a.a.r0.n

class PromoAnalyticsProvider : (n) -> Any? {
	/**
	 * Reads TrackerRef's .a; the cast throws unless an Analyst comes back.
	 */
	override fun invoke(receiver: n): Any? {
		// Resolves the bound instance by its type token and tag
		return SyncTracker(receiver.c().b(a_2.a(TrackerRef().a), null) as Analyst)
	}

	companion object {
		val instance = PromoAnalyticsProvider()
	}
}
