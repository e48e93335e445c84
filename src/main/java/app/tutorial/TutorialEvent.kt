/*
 * Singleton tutorial events for start, skip, finish popup shown, finish, repeat and purchase.
 */
package app.tutorial

sealed class TutorialEvent {

    object Start : TutorialEvent()

    object Skip : TutorialEvent()

    object FinishPopupShown : TutorialEvent()

    object Finish : TutorialEvent()

    object Repeat : TutorialEvent()

    object Purchase : TutorialEvent()
}
