/*
 * Holds the binder and the features the play preview wires together: play, play button, player
 * events, position, track loading and position setting, plus app lifecycle events.
 */
package playpreview

import app.deck.load.LoadFeature
import app.deck.position.PositionFeature
import app.openfile.OpenFileBinder
import app.player.event.PlayerEventSource
import player.feature.actions.SetPlayPositionFeature
import app.player.play.PlayFeature
import com.dradario.djit.ApplicationLifecycleEvents
import playbutton.PlayButtonFeature
import s.f.a.e.b

class PlayPreviewDependencies(
  val viewBinder: b,
  val playFeature: PlayFeature,
  val playButtonFeature: PlayButtonFeature,
  val openFileFeature: PlayerEventSource,
  val playPositionFeature: PositionFeature,
  val loadTrackFeature: LoadFeature,
  val setPlayPositionFeature: SetPlayPositionFeature,
  val applicationLifecycleEvents: ApplicationLifecycleEvents
) {
  /**
   * Starts as null and has no setter logic, so anything reading it must handle the case where it
   * was never assigned.
   */
  var viewHolder: OpenFileBinder? = null
}
