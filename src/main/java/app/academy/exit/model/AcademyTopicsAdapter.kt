/*
 * Renders a list of AcademyTopicModel as topic rows. ListAdapter diffs each submitted list with
 * AcademyTopicDiffCallback, which is keyed by track. onBindViewHolder fetches the title,
 * description and image ids from AcademyTopicCatalog by track, then sets the lock icon, info text,
 * side lines, background and click handling from the model's flags. A tap on a row reports that
 * row's track to onTopicLicked.
 */
package app.academy.exit.model

import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.practice.model.PracticeTrack
import app.academy.topics.AcademyTopicCatalog

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import dj.mixer.music.pro.sound.effects.R

/**
 * onTopicLicked receives the PracticeTrack of the row that was tapped.
 */
internal class AcademyTopicsAdapter(
    val onTopicLicked: (PracticeTrack) -> Unit,
) : ListAdapter<AcademyTopicModel, AcademyTopicViewHolder>(
    AcademyTopicDiffCallback(),
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AcademyTopicViewHolder = AcademyTopicViewHolder(parent)

    override fun onBindViewHolder(
        holder: AcademyTopicViewHolder,
        position: Int,
    ) {
        val item = getItem(
            position,
        )
        val context = holder.itemView.context
        // Text and image ids come from the catalog keyed by track, not from the model, so every
        // track must have a catalog entry.
        val resources = AcademyTopicCatalog.resourcesFor(
            item.idType,
        )
        holder.itemView.findViewById<TextView>(
            R.id.tvAcademyTopicTitle,
        ).text = context.getString(
            resources.titleResId,
        )
        holder.itemView.findViewById<TextView>(
            R.id.tvAcademyTopicDescription,
        ).text = context.getString(
            resources.descriptionResId,
        )
        holder.itemView.findViewById<ImageView>(
            R.id.ivAcademyTopicImage,
        ).setImageResource(
            resources.imageResId,
        )
        holder.itemView.findViewById<ImageView>(
            R.id.ivAcademyTopicLock,
        ).visibility = if (item.isLocked) View.VISIBLE else View.GONE
        // Coming soon takes precedence even for locked topics. An unlocked topic shows progress
        // formatted from completed and total, for example 2 and 5. A locked topic that is not
        // coming soon gets null, which clears any text left over from a recycled row.
        holder.itemView.findViewById<TextView>(
            R.id.tvAcademyTopicInfoText,
        ).text = when {
            item.isComingSoon -> context.getString(
                R.string.academy_topics_coming_soon,
            )

            !item.isLocked -> context.getString(
                R.string.academy_topics_n_from_n_completed,
                item.completedPracticesCount,
                item.practiceCount,
            )

            else -> null
        }
        // The left line is hidden only for TrackA and the right line only for TrackF; every other
        // track shows both.
        holder.itemView.findViewById<View>(
            R.id.vAcademyTopicLeftLine,
        ).visibility = if (item.idType == PracticeTrack.TrackA) {
            View.GONE
        } else {
            View.VISIBLE
        }
        val isLastTrack = item.idType == PracticeTrack.TrackF
        holder.itemView.findViewById<View>(
            R.id.vAcademyTopicRightLine,
        ).visibility = if (isLastTrack) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // A selected row gets a fresh layered background on every bind: a rounded shape drawable
        // with a white shadow, beneath the selected drawable.
        if (item.isSelected) {
            val backgroundDrawable = holder.itemView.findViewById<ConstraintLayout>(
                R.id.clAcademyTopicItem,
            )
            backgroundDrawable.background = LayerDrawable(
                arrayOf(
                    MaterialShapeDrawable(
                        ShapeAppearanceModel.Builder()
                            .setAllCornerSizes(holder.itemView.resources.getDimension(R.dimen._30sdp))
                            .build(),
                    ).apply {
                        setElevation(100f)
                        setShadowVerticalOffset(0)
                        setShadowCompatibilityMode(2)
                        setShadowColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white,
                            ),
                        )
                    },
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_academy_topic_selected,
                    ),
                ),
            )
        } else {
            // Both branches set the background, so a recycled holder never keeps the selected look
            // from an earlier row.
            holder.itemView.findViewById<ConstraintLayout>(
                R.id.clAcademyTopicItem,
            ).setBackgroundResource(
                R.drawable.bg_academy_topic_not_selected,
            )
        }
        // The row is disabled when it is coming soon or locked, and enabled only when neither flag
        // is set.
        holder.itemView.findViewById<ConstraintLayout>(
            R.id.clAcademyTopicItem,
        ).isEnabled = !(item.isComingSoon || item.isLocked)
        // The listener is replaced on every bind, so it always captures the track of the item
        // currently bound.
        holder.itemView.findViewById<ConstraintLayout>(
            R.id.clAcademyTopicItem,
        ).setOnClickListener {
            onTopicLicked(
                item.idType,
            )
        }
    }

    /**
     * Rows count as the same item when the track matches. Contents are compared with data-class
     * equality over all six fields, so a change to any one of them, such as isSelected, rebinds
     * the row.
     */
    class AcademyTopicDiffCallback : DiffUtil.ItemCallback<AcademyTopicModel>() {

        override fun areItemsTheSame(
            oldItem: AcademyTopicModel,
            newItem: AcademyTopicModel,
        ): Boolean = oldItem.idType == newItem.idType

        override fun areContentsTheSame(
            oldItem: AcademyTopicModel,
            newItem: AcademyTopicModel,
        ): Boolean = oldItem == newItem
    }
}
