package zx

import dj.mixer.music.pro.sound.effects.R

/**
 * The state of one topic in the academy's path, with the backgrounds of its holder and its number.
 */
enum class StepState(val holderBackground: Int, val numberBackground: Int) {
    PASSED(R.drawable.bg_academy_topic_not_selected, R.drawable.bg_academy_topic_not_selected),
    SELECTED(R.drawable.bg_academy_topic_selected, R.drawable.bg_academy_topic_selected),
    LOCKED(R.drawable.bg_academy_topic_not_selected, R.drawable.bg_academy_topic_not_selected)
}
