/*
 * Shows an image question. The question comes from the fragment arguments that newInstance sets.
 * onViewCreated fills the title text and one image per answer into three fixed views, and each
 * click passes its answer index to selectAnswer.
 */
package app.quiz.choice

import app.dj.mixer.extensions.addArgs
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.quiz.flow.ImageQuestion
import dj.mixer.music.pro.sound.effects.R

class ImageQuestionFragment : BaseQuizQuestionFragment() {

    override val layoutId = R.layout.fragment_quiz_image_question

    /**
     * Read lazily on first use, so the arguments must already be present; a fragment made without
     * newInstance fails here.
     */
    override val question: ImageQuestion by lazy {
        requireArguments().getSerializable(KEY_QUESTION) as ImageQuestion
    }

    /**
     * Only positions 0 to 2 exist, so a question with more than three answers throws during
     * onViewCreated or selectAnswer.
     */
    override fun getAnswerView(position: Int): ImageView = when (position) {
        0 -> requireView().findViewById<ImageView>(R.id.btnQuizImageAnswer0)
        1 -> requireView().findViewById<ImageView>(R.id.btnQuizImageAnswer1)
        2 -> requireView().findViewById<ImageView>(R.id.btnQuizImageAnswer2)
        else -> throw IllegalArgumentException()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvQuizImageQuestionTitle).setText(question.titleId)
        question.answers.forEachIndexed { answerIndex, resId ->
            getAnswerView(answerIndex).apply {
                setImageResource(resId)
                setOnClickListener { selectAnswer(answerIndex) }
            }
        }
    }

    companion object {

        private const val KEY_QUESTION = "KEY_QUESTION"

        /**
         * Stores the question under KEY_QUESTION, which the lazy question property reads back
         * after recreation too.
         */
        fun newInstance(question: ImageQuestion) = ImageQuestionFragment().apply {
            addArgs {
                putSerializable(KEY_QUESTION, question)
            }
        }

        const val DEFAULT_ANSWER_INDEX = 0
    }
}
