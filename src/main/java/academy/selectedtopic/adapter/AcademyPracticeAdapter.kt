/*
 * Shows a list of PracticeItem values as two kinds of cards: plain practice cards and exam cards.
 * getItemViewType maps each sealed subtype to an int. onCreateViewHolder turns that int into the
 * matching holder, and onBindViewHolder picks the fill-in code by holder class. Every card uses
 * the same locked rules: it shows blur and lock, hides the stars and disables the card.
 * PracticeDiffCallback lets the base class compare old and new lists. The adapter itself goes,
 * with the item, into the listener objects that q0 receives.
 */
package academy.selectedtopic.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import academy.selectedtopic.resources.ACADEMY_PRACTICE_ICONS
import academy.selectedtopic.resources.EXAM_RESOURCES
import academy.selectedtopic.resources.getStarsResource
import com.facebook.login.q0
import com.dradario.djit.views.academy.AcademyPracticeStarsView
import dj.mixer.music.pro.sound.effects.R
import u.v.b.p
import u.v.b.u_2

class AcademyPracticeAdapter(
    val onPracticeClicked: (practiceId: Int) -> Unit
) : u_2<PracticeItem, RecyclerView.ViewHolder>(PracticeDiffCallback()) {

    /**
     * The when is exhaustive over the sealed class, so a new PracticeItem subtype fails to compile
     * here until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is PracticeItem.Practice -> ITEM_TYPE_PRACTICE
        is PracticeItem.Exam -> ITEM_TYPE_EXAM
    }

    /**
     * getItemViewType only returns the two constants, so the else branch is reached only if the
     * two methods stop agreeing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ITEM_TYPE_PRACTICE -> {
            PracticeViewHolder(parent)
        }

        ITEM_TYPE_EXAM -> {
            ExamPracticeViewHolder(parent)
        }

        else -> {
            throw IllegalArgumentException()
        }
    }

    /**
     * Branching on the holder class relies on onCreateViewHolder having built that holder for this
     * position's view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PracticeViewHolder -> {
                // The item is left as PracticeItem because only the shared id, starScore and
                // isLocked properties are read.
                val item = getItem(position)
                holder.itemView.findViewById<TextView>(R.id.tvAcademyPracticeText).text =
                    holder.itemView.context.getString(R.string.academy_practice_n, item.id)

                holder.itemView.findViewById<ImageView>(R.id.ivAcademyPracticeBlur).visibility =
                    if (item.isLocked) View.VISIBLE else View.GONE
                holder.itemView.findViewById<ImageView>(R.id.ivAcademyPracticeLock).visibility =
                    if (item.isLocked) View.VISIBLE else View.GONE
                holder.itemView.findViewById<AcademyPracticeStarsView>(R.id.vAcademyPracticeStars).visibility =
                    if (item.isLocked) View.GONE else View.VISIBLE
                holder.itemView.findViewById<CardView>(R.id.clAcademyPracticeItem).isEnabled =
                    !item.isLocked

                // Icons cycle by id starting at 1: with 5 icons, id 3 takes index 2, and id 7
                // takes (7 - 1) % 5 = 1, the second icon. For ids 1 to 5 both branches give the
                // same index.
                val practiceImageCount = ACADEMY_PRACTICE_ICONS.size
                val practiceId = item.id
                val imageId = if (practiceId <= practiceImageCount) {
                        ACADEMY_PRACTICE_ICONS[(practiceId - 1)]
                    } else {
                        val newImageIndex = (practiceId - 1) % practiceImageCount
                        ACADEMY_PRACTICE_ICONS[newImageIndex]
                    }
                holder.itemView.findViewById<ImageView>(R.id.ivAcademyPracticeImage)
                    .setImageResource(imageId)

                holder.itemView.findViewById<AcademyPracticeStarsView>(R.id.vAcademyPracticeStars)
                    .setStarScore(getStarsResource(item.starScore))
                holder.itemView.findViewById<CardView>(R.id.clAcademyPracticeItem)
                    .q0(listener = TopicItemSelectListener(this, item))
            }

            is ExamPracticeViewHolder -> {
                // The cast holds because ExamPracticeViewHolder is only created for
                // ITEM_TYPE_EXAM, which only Exam items return.
                val item = getItem(position) as PracticeItem.Exam
                // A new pick on every bind means a rebound exam card can change its look. Image
                // and gradient come from one ExamResource, so they stay paired.
                val examResource = EXAM_RESOURCES.random()

                holder.itemView.findViewById<ImageView>(R.id.gAcademyExamPracticeBlur).visibility =
                    if (item.isLocked) View.VISIBLE else View.GONE
                holder.itemView.findViewById<ImageView>(R.id.gAcademyExamPracticeLock).visibility =
                    if (item.isLocked) View.VISIBLE else View.GONE
                holder.itemView.findViewById<AcademyPracticeStarsView>(R.id.vAcademyExamStars).visibility =
                    if (item.isLocked) View.GONE else View.VISIBLE
                holder.itemView.findViewById<CardView>(R.id.clAcademyExamPracticeItem).isEnabled =
                    !item.isLocked

                holder.itemView.findViewById<ImageView>(R.id.ivAcademyExamPracticeImage)
                    .setImageResource(examResource.imageResId)
                holder.itemView.findViewById<View>(R.id.ivAcademyExamPracticeGradient)
                    .setBackgroundResource(examResource.gradientResId)
                holder.itemView.findViewById<AcademyPracticeStarsView>(R.id.vAcademyExamStars)
                    .setStarScore(getStarsResource(item.starScore))
                holder.itemView.findViewById<CardView>(R.id.clAcademyExamPracticeItem)
                    .q0(listener = TopicItemClickListener(this, item))
            }
        }
    }

    class PracticeDiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<PracticeItem>() {
        // Same item: equal ids.
        override fun areItemsTheSame(oldItem: PracticeItem, newItem: PracticeItem): Boolean {
            return oldItem.id == newItem.id
        }

        // Same contents: equal models.
        override fun areContentsTheSame(oldItem: PracticeItem, newItem: PracticeItem): Boolean {
            // Data-class equality also compares the subclass. A Practice and an Exam with the same
            // id therefore count as the same item with changed contents.
            return oldItem == newItem
        }

    }

    companion object {
        /**
         * The two values only need to differ from each other.
         */
        private const val ITEM_TYPE_PRACTICE = 1
        private const val ITEM_TYPE_EXAM = 2
    }

}
