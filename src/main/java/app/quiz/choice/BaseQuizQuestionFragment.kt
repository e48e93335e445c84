/*
 * Shows one multiple-choice question and reports the pick. A subclass supplies the question and
 * its answer views and wires each click to selectAnswer. This class then marks the picked and
 * correct views, disables all answers and notifies the callback found at attach time.
 */
package app.quiz.choice

import android.content.Context
import android.view.View
import app.academy.practice.BaseFragment
import app.quiz.flow.Question

abstract class BaseQuizQuestionFragment : BaseFragment() {

    interface Callback {

        fun onAnswered(question: Question<*>, answeredCorrectly: Boolean)
    }

    lateinit var callback: Callback

    abstract val question: Question<*>

    abstract fun getAnswerView(position: Int): View

    /**
     * If the pick is wrong, its view gets state false and the correct view gets true, so picking 2
     * when 0 is right marks both views.
     */
    fun selectAnswer(position: Int) {
        if (position == question.correctAnswerIndex) {
            getAnswerView(position).setAnswerState(true)
            callback.onAnswered(question, true)
        } else {
            getAnswerView(position).setAnswerState(false)
            getAnswerView(question.correctAnswerIndex).setAnswerState(true)
            callback.onAnswered(question, false)
        }

        // Disabling every answer view blocks a second pick and a second onAnswered call.
        for (i in question.answers.indices) {
            getAnswerView(i).isEnabled = false
        }
    }

    /**
     * True gives selected and not activated, and false gives the reverse, so the two flags never
     * both hold on one view.
     */
    fun View.setAnswerState(selected: Boolean) {
        isSelected = selected
        isActivated = !selected
    }

    /**
     * Runs before the view exists, so callback is set before any click can happen; if no Callback
     * is found, attaching throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Look up the callback in the target fragment, then the parent fragment chain, then the host context and activity
        callback = targetFragment as? Callback
                ?: generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is Callback } as? Callback
                ?: this.context as? Callback
                ?: activity as? Callback
                ?: throw IllegalStateException(
                        "Can't find Callback in targetFragment, parentFragment or context")
    }
}
