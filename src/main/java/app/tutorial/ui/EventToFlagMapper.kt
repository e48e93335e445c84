/*
 * Maps popup events to a flag: ConfirmEvent gives true, CloseEvent gives false, and any other
 * event gives null.
 */
package app.tutorial.ui

object EventToFlagMapper : (TutorialPopupEvent) -> Boolean? {

  override fun invoke(event: TutorialPopupEvent): Boolean? {
    return when (event) {
      TutorialPopupEvent.ConfirmEvent -> true
      TutorialPopupEvent.CloseEvent   -> false
      else                            -> null
    }
  }
}
