/*
 * The popup's three events: confirm, close and shown.
 */
package app.tutorial.ui

sealed class TutorialPopupEvent {

  object ConfirmEvent : TutorialPopupEvent()

  object CloseEvent : TutorialPopupEvent()

  object ShowEvent : TutorialPopupEvent()
}
