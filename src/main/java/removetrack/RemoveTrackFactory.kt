/*
 * Builds the dependencies for removing one track source. Each call creates a new binder and asks
 * the context's dkodein for two factories, each keyed by an argument type and a result type. One
 * factory yields the delete store and the other yields a player event source for the preview
 * screen. The finished objects are bundled into one RemoveTrackDependencies.
 */
package removetrack

import org.kodein.di.TT
import app.drive.tracks.TrackSource
import app.library.local.DeleteLibraryTrackStore
import app.library.storage.model.TrackSourceType
import app.player.event.PlayerEventSource
import app.track.model2.ScreenType
import com.facebook.login.p
import r.a.a.r0.c
import s.f.a.e.b

object RemoveTrackFactory :
  (c, TrackSource) -> RemoveTrackDependencies {

  override fun invoke(
    factoryContext: c,
    downloadSource: TrackSource
  ): RemoveTrackDependencies {
    val binder = b()

    // Delete feature is created from the track's name and source type
    val trackPair = downloadSource.name to downloadSource.p()
    // The lookup is keyed by TrackPairType to RemoveTrackFeatureType, so a binding for exactly
    // that pair must exist.
    val deleteTrackFeature =
      factoryContext.dkodein
        .Factory(
          TT(TrackPairType),
          TT(RemoveTrackFeatureType),
          null
        )(trackPair)

    // The second factory is invoked right away with ScreenType.PREVIEW, so the event source always
    // targets the preview screen.
    return RemoveTrackDependencies(
      binder,
      deleteTrackFeature,
      factoryContext.dkodein
        .Factory(
          TT(PreviewModeType),
          TT(OpenFileFeatureType),
          null
        )(ScreenType.PREVIEW)
    )
  }
}
