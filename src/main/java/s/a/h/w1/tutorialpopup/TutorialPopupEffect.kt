/*
 * Outcome of the tutorial check, telling whether the popup should be shown.
 */
package s.a.h.w1.tutorialpopup

sealed class TutorialPopupEffect {

    data class Complete(val shouldShow: Boolean) : TutorialPopupEffect()

}
