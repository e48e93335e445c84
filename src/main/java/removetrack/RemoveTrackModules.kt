package removetrack

import app.drive.tracks.TrackSource
import org.kodein.di.Kodein
import r.a.a.a
import r.a.a.r0.i

object RemoveTrackModules {
  // Binds RemoveTrackDependencies as a factory taking the track source
  val module = Kodein.e("removeTrackModule") {
    // RemoveTrackFactory builds the result from the TrackSource argument keyed by
    // DownloadSourceType.
    b(null, null).a(
      i(
        a(),
        a<TrackSource>(DownloadSourceType.a),
        a<RemoveTrackDependencies>(RemoveTrackDependenciesType.a),
        RemoveTrackFactory
      )
    )
  }
}
