/*
 * Gives ViewPager2 one page fragment per question and picks the text or image fragment by the
 * question's subclass.
 */
package app.quiz.flow

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.quiz.choice.ImageQuestionFragment
import app.quiz.choice.TextQuestionFragment

class QuestionsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * A plain property: assigning a new list does not refresh the pager by itself.
     */
    var questions: List<Question<*>> = emptyList()

    /**
     * Exhaustive over the sealed Question, so a new subclass must be handled here and in
     * getItemViewType.
     */
    override fun createFragment(position: Int) = when (val question = questions[position]) {
        is TextQuestion -> TextQuestionFragment.newInstance(question)
        is ImageQuestion -> ImageQuestionFragment.newInstance(question)
    }

    override fun getItemCount() = questions.size
    override fun getItemViewType(position: Int) = when (questions[position]) {
        is TextQuestion -> 1
        is ImageQuestion -> 2
    }
}
