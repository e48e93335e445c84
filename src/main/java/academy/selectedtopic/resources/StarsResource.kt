/*
 * Holds drawable ids for three star slots, each empty by default so that callers set only the
 * filled ones.
 */
package academy.selectedtopic.resources

import dj.mixer.music.pro.sound.effects.R

data class StarsResource(
    val firstStar: Int = R.drawable.ic_academy_star_empty,
    val secondStar: Int = R.drawable.ic_academy_star_empty,
    val thirdStar: Int = R.drawable.ic_academy_star_empty
)
