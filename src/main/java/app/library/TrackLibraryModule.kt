package app.library

import app.library.dropbox.ProcessOldTracksFeature
import app.library.dropbox.ProcessOldTracksStore
import app.library.local.DeleteLibraryTrackStore
import app.downloads.storage.DownloadState
import app.downloads.storage.LocalTrackSource
import app.downloads.storage.ProgressState
import app.downloads.storage.TrackFileStore
import app.downloads.storage.TrackFileStoreImpl
import app.downloads.storage.TrackSource
import app.downloads.storage.WaveformStorage
import app.library.sorttracks.GetSourceLibraryTracksFeature
import app.library.storage.model.TrackSourceType
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.kodein.di.generic.multiton
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

object TrackLibraryModule {
    val trackLibraryModule = Kodein.Module("trackLibraryModule") {
        // multiton keyed by storageName: the same name always yields the same TrackFileStoreImpl,
        // so one directory has one store.
        bind<TrackFileStore>() with multiton { storageName: String -> TrackFileStoreImpl(storageName, instance()) }
        // Keyed by the whole (name, type) pair; requesting an equal pair again returns the same
        // LocalTrackSource instead of a new one.
        bind<TrackSource>() with multiton { args: Pair<String, TrackSourceType> ->
            LocalTrackSource(args.first, instance(), instance(), instance(), args.second)
        }
        // factory, not multiton: every lookup builds a fresh ProgressState.
        bind<ProgressState>() with factory { name: String -> ContextProgressState(instance(), name) }
        bind<DeleteLibraryTrackStore>() with factory(LocalLibraryFactory)
        // Built once, on first request.
        bind<ProcessOldTracksFeature>() with singleton(creator = DropBoxSourceFactory)
        // The start-up sequence's step, a new one for each MainFragment: the sequence disposes it once done, so a
        // later launch in the same process gets its own.
        bind<ProcessOldTracksStore>() with provider(DropBoxSourceFactory)
        // The stores that the library's creators build: waveform files and each library's tracks.
        bind<WaveformStorage>() with singleton(creator = ContextStorageProvider)
        bind<GetSourceLibraryTracksFeature>() with factory(SourceProviderFactory)
    }
}
