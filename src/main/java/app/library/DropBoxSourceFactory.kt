/*
 * Builds the Kodein singleton ProcessOldTracksFeature from the shared DownloadState, the "io" and
 * "main" schedulers and a TrackSource. The TrackSource comes from the multiton factory with a
 * fixed key, which gives the LocalTrackSource over filesDir/lib_DropBoxDriveTrackSource with type
 * DROPBOX. Equal keys return the same cached instance.
 */
package app.library

import app.library.dropbox.ProcessOldTracksFeature
import app.downloads.storage.DownloadState
import app.downloads.storage.TrackSource
import app.library.storage.model.TrackSourceType
import io.reactivex.Scheduler
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

object DropBoxSourceFactory: (NoArgSimpleBindingKodein<Any?>) -> ProcessOldTracksFeature {
    override fun invoke(factory: NoArgSimpleBindingKodein<Any?>): ProcessOldTracksFeature {
        val factoryFunc = factory.factory<Pair<String, TrackSourceType>, TrackSource>()
        val trackSource: TrackSource = factoryFunc(Pair("DropBoxDriveTrackSource", TrackSourceType.DROPBOX))
        val downloadState = factory.instance<DownloadState>()
        val ioContext = factory.instance<Scheduler>("io")
        val mainContext = factory.instance<Scheduler>("main")
        return ProcessOldTracksFeature(trackSource, downloadState, ioContext, mainContext)
    }

}
