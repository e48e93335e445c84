/*
 * Groups the title and description string IDs and the image drawable ID for one academy topic.
 */
package app.academy.topics

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class AcademyTopicResources(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @DrawableRes val imageResId: Int
)
