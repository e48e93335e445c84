/*
 * Registers the DropBox objects in a Kodein module, each as a singleton built once on first
 * request: an account holder, a download repository and a sign-in session. The repository and
 * session are tagged with DropBoxSourceName, so lookups must pass that tag. Untagged instance()
 * arguments resolve by type, and "io" and "main" pick named bindings.
 */
package app.dropbox.di

import app.drive.tracks.repository.AuthSession
import app.drive.tracks.repository.DownloadTrackRepository
import app.dropbox.auth.DropBoxAccountHolder
import app.dropbox.auth.DropBoxRepository
import app.dropbox.auth.DropBoxSignInProvider
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val dropBoxTrackModule: Kodein.Module = Kodein.Module("dropBoxTrackModule") {

    bind<DropBoxAccountHolder>() with singleton {
        DropBoxAccountHolder(instance())
    }
    // An untagged DownloadTrackRepository request won't match this binding; only a request tagged
    // with DropBoxSourceName does.
    bind<DownloadTrackRepository>(tag = DropBoxSourceName) with singleton {
        DropBoxRepository(
            instance(),
            instance("io"),
            instance("main")
        )
    }

    bind<AuthSession>(tag = DropBoxSourceName) with singleton {
        DropBoxSignInProvider(
            instance(),
            instance(),
            instance(),
            instance("io"),
            instance("main")
        )
    }
}
