package app.analytics6

import app.dj.analytics.Analyst
import app.analytics.tidal.TidalAnalytics
import r.a.a.a_2
import r.a.a.r0.n

class AltTrackerWrapperProvider : (n) -> Any? {

	override fun invoke(receiver: n): Any? {
		// Resolves the bound instance by its type token and tag
		return TidalAnalytics(receiver.c().b(a_2.a(PromoTrackerRef().a), null) as Analyst)
	}

	companion object {
		val instance = AltTrackerWrapperProvider()
	}

}
