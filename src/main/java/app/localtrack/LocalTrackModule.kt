/*
 * Declares a Kodein module with one shared LocalTrackRepository. It is built from the Application
 * and the schedulers tagged "io" and "main", and bound under the LocalFilesSource tag.
 */
package app.localtrack

import android.app.Application
import app.drive.tracks.repository.DownloadTrackRepository
import app.localtrack.data.LocalTrackRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

object LocalTrackModule {

    // The repository is bound under the local files source as its tag
    val module = Kodein.Module("localTrackModule") {
        bind<DownloadTrackRepository>(tag = LocalFilesSource) with singleton {
            // Named arguments put each scheduler in the right slot, because the repository
            // declares mainScheduler before ioScheduler.
            LocalTrackRepository(
                context = instance<Application>(),
                ioScheduler = instance("io"),
                mainScheduler = instance("main")
            )
        }
    }

}
