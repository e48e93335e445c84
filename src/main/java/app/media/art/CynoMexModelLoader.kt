/*
 * Sends Glide string models to AlbumArtFetcher when they are paths inside the app's track
 * directories. handles checks whether the path contains the directory of either of two
 * TrackFileStore bindings or the default tracks directory. buildLoadData keys the load by the path
 * string and creates a fetcher that reads the embedded art. Dependencies come from the
 * Application's Kodein container, and the factory passes that Application to each loader it
 * builds.
 */
package app.media.art

import android.app.Application
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import app.downloads.storage.TrackFileStore
import app.survey.defaulttracks.DefaultTracksRepository
import app.dropbox.di.DropBoxSourceName
import java.io.InputStream
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

/**
 * custom model loader to load album art from track files
 */
class CynoMexModelLoader (application: Application) : ModelLoader<String, InputStream>, KodeinAware {
    /**
     * Lazy, so the cast runs on first access; an Application that does not implement KodeinAware
     * fails here with a ClassCastException.
     */
    override val kodein: Kodein by lazy { (application as KodeinAware).kodein }
    /**
     * Two TrackFileStore bindings are told apart only by the argument string.
     */
    private val cynoMexLibraryRepository: TrackFileStore by instance(arg = "CynoMexSource")
    private val dropBoxTrackLibraryRepository: TrackFileStore by instance(arg = DropBoxSourceName.name)
    private val defaultTrackRepository: DefaultTracksRepository by instance()

    override fun handles(model: String): Boolean {
        return model.contains(cynoMexLibraryRepository.getDirectoryPath()) ||
                model.contains(dropBoxTrackLibraryRepository.getDirectoryPath()) ||
                model.contains(defaultTrackRepository.getTracksDirPath())
    }

    override fun buildLoadData(model: String, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
        return ModelLoader.LoadData(ObjectKey(model), AlbumArtFetcher(model))
    }

    class TrackSourceLoaderFactory(private val application: Application): ModelLoaderFactory<String, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
            return CynoMexModelLoader(application)
        }

        override fun teardown() {
        }
    }
}
