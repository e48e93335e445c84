/*
 * Shows a text question the same way as the image variant. Each answer value is passed to setText
 * as a string resource id for one of three fixed text views, and each click forwards its index to
 * selectAnswer.
 */
package app.quiz.choice

import app.dj.mixer.extensions.addArgs
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.quiz.flow.TextQuestion
import dj.mixer.music.pro.sound.effects.R

class TextQuestionFragment : BaseQuizQuestionFragment() {

    override val layoutId = R.layout.fragment_quiz_text_question

    /**
     * Deserialized lazily from the arguments on first access, which needs the bundle set by
     * newInstance.
     */
    override val question: TextQuestion by lazy {
        requireArguments().getSerializable(KEY_QUESTION) as TextQuestion
    }

    /**
     * Positions outside 0 to 2 throw, which limits a question to three answers.
     */
    override fun getAnswerView(position: Int): TextView = when (position) {
        0 -> requireView().findViewById<TextView>(R.id.btnQuizTextAnswer0)
        1 -> requireView().findViewById<TextView>(R.id.btnQuizTextAnswer1)
        2 -> requireView().findViewById<TextView>(R.id.btnQuizTextAnswer2)
        else -> throw IllegalArgumentException()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvQuizTextQuestionTitle).setText(question.titleId)
        // The answer value is an Int, so setText resolves it as a string resource rather than as
        // literal text.
        question.answers.forEachIndexed { answerIndex, text ->
            getAnswerView(answerIndex).apply {
                setText(text)
                setOnClickListener { selectAnswer(answerIndex) }
            }
        }
    }

    companion object {

        private const val KEY_QUESTION = "KEY_QUESTION"

        fun newInstance(question: TextQuestion) = TextQuestionFragment().apply {
            addArgs {
                putSerializable(KEY_QUESTION, question)
            }
        }

        const val DEFAULT_ANSWER_INDEX = 0
    }
}
