/*
 * Builds the default track list by copying each configured track out of the app assets into a
 * private directory, reading its metadata, and merging in bpm and key from a bundled JSON
 * resource. getSortedTracks fills the cache while it is empty, and later calls, including both
 * searches, only sort or filter that cache. Tracks whose metadata cannot be read are left out.
 * Each track's lock flag comes from the promo free-track ids.
 */
package app.survey.defaulttracks

import android.content.Context
import app.core.metadata.MetadataReader
import app.core.metadata.MetadataReader.MetadataResult
import app.core.sorting.SortKey
import app.promo.config.DjTracksRepository
import com.facebook.login.A0
import com.dradario.djit.defaulttrack.data.model.DefaultTrack
import com.dradario.djit.defaulttrack.data.model.DefaultTrackInfo
import com.dradario.djit.defaulttrack.data.model.DefaultTrackInfoList
import com.google.gson.Gson
import dj.mixer.music.pro.sound.effects.R
import java.io.File

@Suppress("BlockingMethodInNonBlockingContext")
internal class DefaultTracksRepositoryImpl(
        private val context: Context,
        private val metadataRetriever: MetadataReader,
        private val promoDjTracksRepository: DjTracksRepository
) : DefaultTracksRepository {
    /**
     * Resolved on first use; mkdir creates only this one level, under the app's files directory.
     */
    private val tracksDirectoryLazy: Lazy<File> = lazy {
        File(context.filesDir, "default_tracks").apply {
            if (!exists()) {
                mkdir()
            }
        }
    }
    /**
     * Stays empty until a load yields at least one track, so a load where every track is skipped
     * runs again on the next call.
     */
    private var cachedTracks: List<DefaultTrack> = emptyList()

    override fun searchByTitle(searchText: String): List<DefaultTrack> = getSortedTracks(null)
            .filter { it.title.contains(searchText, true) }

    /**
     * Tracks whose title also matches are dropped, so for the same text a track shows up in the
     * title results or here, never both.
     */
    override fun searchByArtist(searchText: String): List<DefaultTrack> = getSortedTracks(null)
            .filter { track: DefaultTrack ->
                track.artist.contains(searchText, true) && !track.title.contains(searchText, true)
            }

    override fun getTracksDirPath(): String = getTracksDirectory().path

    /**
     * Synchronized so two callers that find the cache empty cannot both run the load and write the
     * cache.
     */
    @Synchronized
    override fun getSortedTracks(sortKey: SortKey?): List<DefaultTrack> {
        if (cachedTracks.isEmpty()) {
            val trackInfos = loadDefaultTrackInfos()
            val freeTracksIds = promoDjTracksRepository.freeTrackIds
            val tracksIds = promoDjTracksRepository.djTracksConfig.defaultTracksIds
            val tracks = mutableListOf<DefaultTrack>()
            // Each config entry pairs an asset file name with its id; the file is copied out only
            // if it is not already present.
            for ((name, id) in tracksIds) {
                val file = getTrackFile(name)
                // Any result other than Success skips this track; the three positional flags are
                // all passed as true.
                val metadata = metadataRetriever.readMetadata(
                        file.path,
                        true,
                        true,
                        true,
                        readImage = false,
                        readBpm = false,
                        readGenre = true
                ).takeIf { it is MetadataResult.Success } ?: continue
                // Release info is matched by file name; with no match or no parsed list, bpm and
                // key stay null.
                val releaseInfo = trackInfos?.find { it.name == name }

                tracks.add(
                        DefaultTrack(
                                id = id.toString(),
                                title = requireNotNull((metadata as MetadataResult.Success).title),
                                artist = requireNotNull(metadata.artist),
                                genre = requireNotNull(metadata.genre),
                                lengthSec = requireNotNull(metadata.lengthSec?.toInt()),
                                filePath = file.absolutePath,
                                bpm = releaseInfo?.bpm,
                                key = releaseInfo?.key,
                                isLocked = !freeTracksIds.contains(id.toString())
                        )
                )
            }
            cachedTracks = tracks
        }
        // Sorting returns a new list and leaves the cache in load order; a null or unlisted key
        // falls back to title order, which is what both searches get.
        return when (sortKey) {
            SortKey.KEY,
            SortKey.BEST_MATCH -> cachedTracks.sortedWith(TrackKeyComparator())
            SortKey.BPM -> cachedTracks.sortedWith(TrackBpmComparator())
            SortKey.DURATION -> cachedTracks.sortedWith(TrackLengthComparator())
            else -> cachedTracks.sortedWith(TrackTitleComparator())
        }
    }

    /**
     * Returns null when Gson yields no object, for instance for empty JSON input.
     */
    private fun loadDefaultTrackInfos(): List<DefaultTrackInfo>? {
        val json = context.resources.openRawResource(R.raw.default_tracks).use { openResStream ->
            val buffer = ByteArray(openResStream.available())
            openResStream.read(buffer)
            openResStream.close()
            String(buffer)
        }

        val gson = Gson()
        return gson.fromJson(json, DefaultTrackInfoList::class.java)?.tracks
    }

    // Copies the asset through a temp file so an interrupted copy is never taken for a finished track.
    private fun getTrackFile(fileName: String): File {
        // An existing file under the final name is reused as is; only a missing one triggers the
        // copy.
        val trackFile = File(getTracksDirectory(), fileName)
        if (!trackFile.exists()) {
            val trackFileTemp = File(getTracksDirectory(), "$fileName.temp")
            trackFileTemp.createNewFile()
            context.assets.open(fileName).buffered().use { inputStream ->
                trackFileTemp.outputStream().use {
                    inputStream.copyTo(it)
                }
            }
            trackFileTemp.renameTo(trackFile)
        }
        return trackFile
    }

    private fun getTracksDirectory(): File {
        return tracksDirectoryLazy.value
    }

    /**
     * compareValues orders null before any value, so tracks without bpm come first.
     */
    class TrackBpmComparator<T : DefaultTrack> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int = compareValues(
                o1.bpm,
                o2.bpm
        )
    }

    /**
     * Orders by the result of A0 on each key; tracks with no key compare as null and sort first.
     */
    class TrackKeyComparator<T : DefaultTrack> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int = compareValues(
                o1.key?.A0(),
                o2.key?.A0()
        )
    }

    /**
     * Plain String order, so the comparison is case-sensitive.
     */
    class TrackTitleComparator<T : DefaultTrack> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int = compareValues(
                o1.title,
                o2.title
        )
    }

    class TrackLengthComparator<T : DefaultTrack> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int = compareValues(
                o1.lengthSec,
                o2.lengthSec
        )
    }
}
