/*
 * Three string resource ids for one review card: author, date and text.
 */
package onlaunch.comments

import androidx.annotation.StringRes

data class CommentItem(
    @StringRes val authorRes: Int,
    @StringRes val dateRes: Int,
    @StringRes val textRes: Int
)
