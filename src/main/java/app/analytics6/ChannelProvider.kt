package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.quiz.QuizAnalytics
import r.a.a.r0.n

class ChannelProvider : (n) -> Any? {

	/**
	 * Reads TertiaryTrackerRef; the cast throws unless an Analyst comes back.
	 */
	override fun invoke(receiver: n): Any? {
		// Resolves the bound instance by its type token and tag
		val tertiaryTracker = receiver.dkodein.Instance(TT(TertiaryTrackerRef()), null) as Analyst
		return QuizAnalytics(tertiaryTracker)
	}

	companion object {
		val instance = ChannelProvider()
	}

}
