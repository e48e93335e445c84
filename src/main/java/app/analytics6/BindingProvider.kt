package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.tools.ToolsTracker
import r.a.a.r0.n

class BindingProvider : (n) -> Any? {

	/**
	 * Reads SecondaryTrackerRef, not SecondTrackerRef; the cast throws unless an Analyst comes
	 * back.
	 */
	override fun invoke(receiver: n): Any? {
		// Resolves the bound instance by its type token and tag
		return ToolsTracker(receiver.dkodein.Instance(TT(SecondaryTrackerRef()), null) as Analyst)
	}

	companion object {
		val instance = BindingProvider()
	}

}
