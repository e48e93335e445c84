package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.tidal.TidalAnalytics
import r.a.a.r0.n

class AltTrackerWrapperProvider : (n) -> Any? {

	override fun invoke(receiver: n): Any? {
		// Resolves the bound instance by its type token and tag
		return TidalAnalytics(receiver.dkodein.Instance(TT(PromoTrackerRef()), null) as Analyst)
	}

	companion object {
		val instance = AltTrackerWrapperProvider()
	}

}
