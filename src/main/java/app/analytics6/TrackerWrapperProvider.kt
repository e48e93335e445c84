package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.tidal.TidalAnalyticsHolder
import r.a.a.r0.n

class TrackerWrapperProvider : (n) -> Any? {

	/**
	 * The cast throws if the lookup yields null or anything other than an Analyst.
	 */
	override fun invoke(receiver: n): Any? {
		// Resolves the bound instance by its type token and tag
		return TidalAnalyticsHolder(receiver.dkodein.Instance(TT(AnalystKey()), null) as Analyst)
	}

	companion object {
		val instance = TrackerWrapperProvider()
	}

}
