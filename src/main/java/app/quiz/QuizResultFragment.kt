/*
 * Shows the quiz score from the counts QuizArgsWriter put in its arguments, and reports through
 * QuizResultCallback. onAttach finds that callback by checking the target fragment, then the
 * nearest implementing ancestor, then the context, then the activity. The counts are read lazily
 * on first use, so the arguments must be set before the view is created.
 */
package app.quiz

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.academy.practice.BaseFragment
import dj.mixer.music.pro.sound.effects.R

internal const val KEY_CORRECT_ANSWERS = "KEY_CORRECT_ANSWERS"
internal const val KEY_TOTAL_ANSWERS = "KEY_TOTAL_ANSWERS"

class QuizResultFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_quiz_result
    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments, and a
     * missing key reads as 0.
     */
    val correctAnswers by lazy { requireArguments().getInt(KEY_CORRECT_ANSWERS) }
    private val totalAnswers by lazy { requireArguments().getInt(KEY_TOTAL_ANSWERS) }

    lateinit var callback: QuizResultCallback

    interface QuizResultCallback {
        fun onQuizCompleted(correctAnswers: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val found: QuizResultCallback? = if (targetFragment is QuizResultCallback) {
            targetFragment as QuizResultCallback
        } else {
            var parent = parentFragment
            while (parent != null && parent !is QuizResultCallback) {
                parent = parent.parentFragment
            }
            when {
                parent != null -> parent as QuizResultCallback
                this.context is QuizResultCallback -> this.context as QuizResultCallback
                activity is QuizResultCallback -> activity as QuizResultCallback
                else -> null
            }
        }
        // If nothing matches anywhere, attaching fails with IllegalStateException.
        callback = found
            ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.view?.findViewById<View>(R.id.tvQuizResultTitle) as TextView).text =
                getString(R.string.quiz_result_title, correctAnswers, totalAnswers)

        (this.view?.findViewById<View>(R.id.btnQuizResultClose) as TextView).setOnClickListener(QuizOptionClickListener(this))
    }
}
