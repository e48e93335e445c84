package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics2.AnalyticsAdapter
import r.a.a.r0.n

class ThirdPartyAdapterProvider : (n) -> Any? {

	/**
	 * Reads SecondTrackerRef, which BindingProvider does not use; the cast throws on a mismatched
	 * result.
	 */
	override fun invoke(receiver: n): Any? {
		// Resolves the bound instance by its type token and tag
		return AnalyticsAdapter(receiver.dkodein.Instance(TT(SecondTrackerRef()), null) as Analyst)
	}

	companion object {
		val instance = ThirdPartyAdapterProvider()
	}

}
