/*
 * Registers singletons, so every consumer of the track cache repository or the download state
 * shares one instance built from injected dependencies.
 */
package app.download.trackdata

import app.downloads.storage.DownloadState
import com.dradario.djit.data.db.Database
import app.downloads.storage.TrackCacheRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val downloadTrackDataModule = Kodein.Module("downloadTrackDataModule") {
    // The second argument is resolved by type from the constructor, so a binding for that DAO type
    // must also exist.
    bind<TrackCacheRepository>() with singleton { TrackRepositoryImpl(instance<Database>(), instance()) }
    bind<DownloadState>() with singleton { TrackStatusSourceImpl(instance()) }
}
