package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.sync.SyncTracker
import r.a.a.r0.n

class PromoAnalyticsProvider : (n) -> Any? {
	/**
	 * Reads TrackerRef's .a; the cast throws unless an Analyst comes back.
	 */
	override fun invoke(receiver: n): Any? {
		// Resolves the bound instance by its type token and tag
		return SyncTracker(receiver.dkodein.Instance(TT(TrackerRef()), null) as Analyst)
	}

	companion object {
		val instance = PromoAnalyticsProvider()
	}
}
