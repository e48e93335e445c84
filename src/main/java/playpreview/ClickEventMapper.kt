/*
 * Turns a preview click into a set-position action, passing the click's progress through unchanged
 * as a percent.
 */
package playpreview

import player.feature.actions.SetPlayPositionAction

object ClickEventMapper : (PlayPreviewEvent) -> SetPlayPositionAction.SetPositionPercent {

  /**
   * The when needs only one branch because Click is the only PlayPreviewEvent subtype.
   */
  override fun invoke(eventAction: PlayPreviewEvent): SetPlayPositionAction.SetPositionPercent =
      when (eventAction) {
        is PlayPreviewEvent.Click -> {
          SetPlayPositionAction.SetPositionPercent(eventAction.progress)
        }
      }

}
