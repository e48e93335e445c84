/*
 * Exposes preview state as an observable source built from play and play button states.
 */
package playpreview

import app.player.play.PlayFeature
import playbutton.PlayButtonFeature
import x.a.q
import x.a.t_2
import x.a.u_2

class PlayPreviewStateStream(
  playFeature: PlayFeature,
  playButtonFeature: PlayButtonFeature
) : io.reactivex.ObservableSource<PlayPreviewState> {

  // Latest play state combined with the play button state
  private val states =
    q.combineLatest(playFeature, playButtonFeature, PlayStateCombiner.instance)

  /**
   * Every observer goes to the same states field, which is built once per instance.
   */
  override fun subscribe(observer: u_2<in PlayPreviewState>) {
    states.subscribe(observer)
  }
}
