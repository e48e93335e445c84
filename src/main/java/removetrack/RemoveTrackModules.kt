package removetrack

import org.kodein.di.TT
import app.drive.tracks.TrackSource
import org.kodein.di.Kodein
import r.a.a.r0.i

object RemoveTrackModules {
  // Binds RemoveTrackDependencies as a factory taking the track source
  val module = Kodein.Module("removeTrackModule") {
    // RemoveTrackFactory builds the result from the TrackSource argument keyed by
    // DownloadSourceType.
    Bind(null, null).from(
      i(
        contextType,
        TT(DownloadSourceType),
        TT(RemoveTrackDependenciesType),
        RemoveTrackFactory
      )
    )
  }
}
