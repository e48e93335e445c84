package wa0

import dj.mixer.music.pro.sound.effects.R

/**
 * The XML attributes of AcademyTopicView, in the order of their indices: line type, step number,
 * description, icon, status.
 */
object AcademyTopicAttrs {
    val styleable: IntArray
        get() = R.styleable.AcademyTopicView
}
