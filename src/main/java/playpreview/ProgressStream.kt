/*
 * Exposes preview progress as an observable source built from the opened file and the play
 * position, with one stream shared by every subscriber.
 */
package playpreview

import app.deck.position.PositionFeature
import app.player.event.PlayerEventSource
import x.a.q
import x.a.t_2
import x.a.u_2

class ProgressStream(
  val openFileFeature: PlayerEventSource,
  val playPositionFeature: PositionFeature
) : io.reactivex.ObservableSource<Any?> {

  // Opened file combined with the play position, repeated values skipped
  private val positionStream =
    q.combineLatest(openFileFeature, playPositionFeature, OpenFileProgressCombiner.instance)
      .distinctUntilChanged()

  /**
   * Values are typed Any?, so subscribers must cast them themselves.
   */
  override fun subscribe(observer: u_2<in Any?>) {
    positionStream.subscribe(observer)
  }

}
