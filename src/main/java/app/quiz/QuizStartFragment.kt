/*
 * Shows the quiz intro, logs that it was shown, and forwards start clicks to QuizStartCallback.
 * onAttach finds that callback with the same target, ancestor, context and activity search the
 * other quiz fragments use. Analytics come lazily from the StartAnalyticsRef binding on first use.
 */
package app.quiz

import org.kodein.di.TT
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.academy.practice.BaseFragment
import app.analytics.quiz.QuizAnalytics
import app.analytics6.PromoEvent
import dj.mixer.music.pro.sound.effects.R

class QuizStartFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_quiz_start

    /**
     * Resolved on the first read of quizAnalytics, which happens in onViewCreated.
     */
    private val quizAnalyticsLazy = x.a.b0.b.a_2.d(
            this,
            TT(StartAnalyticsRef()),
            null
    ).provideDelegate(this, QuizStartFragment::quizAnalytics)
    private val quizAnalytics: QuizAnalytics
        get() = quizAnalyticsLazy.value as QuizAnalytics

    /**
     * Assigned in onAttach, which precedes view creation, so the start button's listener always
     * finds it set.
     */
    lateinit var callback: QuizStartCallback

    interface QuizStartCallback {
        fun onStartClicked()
        fun onCloseClicked()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val found: QuizStartCallback? = if (targetFragment is QuizStartCallback) {
            targetFragment as QuizStartCallback
        } else {
            var parent = parentFragment
            while (parent != null && parent !is QuizStartCallback) {
                parent = parent.parentFragment
            }
            when {
                parent != null -> parent as QuizStartCallback
                this.context is QuizStartCallback -> this.context as QuizStartCallback
                activity is QuizStartCallback -> activity as QuizStartCallback
                else -> null
            }
        }
        // Attaching throws IllegalStateException when nothing implements QuizStartCallback.
        callback = found
            ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a recreated view logs intro_quiz_shown again.
        val analytics = quizAnalytics.iAnalyst
        val event = PromoEvent.EVENT_QUIZ_INTRO
        analytics.logEvent("intro_quiz_shown")

        (this.view?.findViewById<View>(R.id.btnQuizStart) as TextView).setOnClickListener {
            callback.onStartClicked()
        }
        view.findViewById<View>(R.id.btnQuizClose).setOnClickListener(QuizCloseClickListener(this))
    }
}
