/*
 * Maps any preview action to a PlayButtonState with the current playing flag inverted, without
 * reading the action.
 */
package playpreview

import playbutton.PlayButtonState

class PlayButtonToggle(private val dependencies: PlayPreviewDependencies
) : (PlayPreviewAction) -> PlayButtonState {
  override fun invoke(eventAction: PlayPreviewAction): PlayButtonState {
    val playing = dependencies.playButtonFeature.state.playing

    return PlayButtonState(!playing)
  }

}
