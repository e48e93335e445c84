/*
 * Renders a row of question tabs whose view states reflect each item's answer result and whether
 * it is selected.
 */
package app.quiz.flow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dj.mixer.music.pro.sound.effects.R

class QuestionTabsAdapter :
        ListAdapter<QuestionTabItem, QuestionTabsAdapter.QuestionTabViewHolder>(
                QuestionTabDiffCallback()) {

    override fun onBindViewHolder(holder: QuestionTabViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.isSelected = item.selectedItem
        // Here true makes the tab activated and false makes it enabled. Null leaves it neither
        // activated nor enabled.
        holder.itemView.isActivated = item.answeredCorrectly == true
        holder.itemView.isEnabled = item.answeredCorrectly == false
    }

    class QuestionTabDiffCallback : DiffUtil.ItemCallback<QuestionTabItem>() {

        /**
         * Returning false makes DiffUtil treat every item as new, so each submitted list rebinds
         * all tabs and areContentsTheSame is never consulted.
         */
        override fun areItemsTheSame(oldItem: QuestionTabItem, newItem: QuestionTabItem) = false

        override fun areContentsTheSame(oldItem: QuestionTabItem, newItem: QuestionTabItem) = true
    }

    class QuestionTabViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_quiz_question_tab, parent, false))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuestionTabViewHolder(
            parent)
}
