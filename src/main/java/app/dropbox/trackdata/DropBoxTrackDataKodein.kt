/*
 * Binds the Dropbox token repository to one preference-backed storage instance that every consumer
 * of this container shares.
 */
package app.dropbox.trackdata

import app.dropbox.auth.DropBoxTokenRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val dropBoxTrackDataModule = Kodein.Module("dropBoxTrackDataModule") {
    bind<DropBoxTokenRepository>() with singleton { PrefsTokenStorage(instance()) }
}
