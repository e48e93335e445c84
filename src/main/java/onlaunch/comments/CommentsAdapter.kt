/*
 * Feeds a looping carousel of three fixed review cards. The adapter reports Int.MAX_VALUE items
 * and binds each position to the list entry at position modulo the list size, so the pager can
 * keep moving forward past the third card. One view holder type is used for every card.
 */
package onlaunch.comments

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.item_ob_comment.view.*

class CommentsAdapter : RecyclerView.Adapter<CommentViewHolder>() {

    // List order sets the order in which cards repeat.
    val comments = listOf(
        CommentItem(
            authorRes = R.string.ob_comment_1_author,
            dateRes = R.string.ob_comment_1_date,
            textRes = R.string.ob_comment_1_text
        ),
        CommentItem(
            authorRes = R.string.ob_comment_2_author,
            dateRes = R.string.ob_comment_2_date,
            textRes = R.string.ob_comment_2_text
        ),
        CommentItem(
            authorRes = R.string.ob_comment_3_author,
            dateRes = R.string.ob_comment_3_date,
            textRes = R.string.ob_comment_3_text
        )
    )

    // Equals 3 for this list, the number of distinct cards behind the virtual positions.
    val realCount = comments.size

    // Endless carousel: positions wrap around the comment list
    override fun getItemCount(): Int = Int.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        return CommentViewHolder(parent)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        // The modulo maps the huge virtual range onto the list; for example, position 7 shows
        // index 1, since 7 % 3 = 1.
        val item = comments[position % comments.size]
        val itemView = holder.itemView
        itemView.tvObCommentAuthor.setText(item.authorRes)
        itemView.tvObCommentDate.setText(item.dateRes)
        itemView.tvObCommentText.setText(item.textRes)
    }
}
