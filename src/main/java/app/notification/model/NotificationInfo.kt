/*
 * Carries what one posted notification needs: its ID, small icon, optional accent color, optional
 * title and subtitle, and a required body.
 */
package app.notification.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class NotificationInfo(
        val id: Int,
        @DrawableRes
        val smallIconResId: Int,
        @ColorRes
        val colorId: Int?,
        val title: String?,
        val subTitle: String?,
        val body: String,
)
