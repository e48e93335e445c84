/*
 * Lists eight cue slots, A through H, and gives each one a color resource and a display-name
 * string resource; presenters, events and view models key their per-slot data by these values.
 */
package app.cues2

import dj.mixer.music.pro.sound.effects.R

/**
 * Both fields hold Android resource ids, and the ColorRes and StringRes annotations let lint check
 * that each id is of the right kind.
 */
enum class CueTab(
    @androidx.annotation.ColorRes val colorRes: Int,
    @androidx.annotation.StringRes val nameRes: Int,
) {
    /**
     * Ordinals follow declaration order, so A is 0 and H is 7; each slot takes the color and
     * string named after its own letter.
     */
    A(
        colorRes = dj.mixer.music.pro.sound.effects.R.color.cue_color_a,
        nameRes = R.string.cues_a,
    ),
    B(
        colorRes = dj.mixer.music.pro.sound.effects.R.color.cue_color_b,
        nameRes = R.string.cues_b,
    ),
    C(
        colorRes = dj.mixer.music.pro.sound.effects.R.color.cue_color_c,
        nameRes = R.string.cues_c,
    ),
    D(
        colorRes = dj.mixer.music.pro.sound.effects.R.color.cue_color_d,
        nameRes = R.string.cues_d,
    ),
    E(
        colorRes = dj.mixer.music.pro.sound.effects.R.color.cue_color_e,
        nameRes = R.string.cues_e,
    ),
    F(
        colorRes = dj.mixer.music.pro.sound.effects.R.color.cue_color_f,
        nameRes = R.string.cues_f,
    ),
    G(
        colorRes = dj.mixer.music.pro.sound.effects.R.color.cue_color_g,
        nameRes = R.string.cues_g,
    ),
    H(
        colorRes = dj.mixer.music.pro.sound.effects.R.color.cue_color_h,
        nameRes = R.string.cues_h,
    ),
}
