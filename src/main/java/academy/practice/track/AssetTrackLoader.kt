/*
 * Loads a bundled practice track and builds a PracticeTrack for it. The track asset is copied once
 * into the app's private academy_tracks directory, and the image asset is read into memory on
 * every call. Track info is looked up in PracticeTrackInfoCache by the copied file's absolute
 * path. On a miss it is read with MetadataReader and saved back, so later calls skip the metadata
 * read.
 */
package academy.practice.track

import academy.practice.track.model.PracticeTrack
import android.content.Context
import app.core.metadata.MetadataReader
import app.core.metadata.MetadataReader.MetadataResult
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class AssetTrackLoader(
    private val context: Context,
    private val metadataRetriever: MetadataReader,
    private val practiceTrackInfoCacheRepository: PracticeTrackInfoCache
) : TrackAssetLoader {

    /**
     * Resolved and created at most once per instance, on the first loadTrack call; later calls
     * reuse the same File.
     */
    private val trackDirectory: File by lazy {
        val trackDir = File(context.filesDir, "academy_tracks")
        if (!trackDir.exists()) {
            trackDir.mkdir()
        }
        trackDir
    }

    @Throws(IOException::class)
    override fun loadTrack(trackName: String, imageName: String): PracticeTrack {
        val file = File(trackDirectory, trackName)

        // The copy only runs when the target file is missing, so an existing copy is never
        // overwritten, even if the asset changes.
        if (!file.exists()) {
            // Copy the asset into a temp file, then rename it to the track file
            val tempFile = File(trackDirectory, "$trackName.temp")
            tempFile.createNewFile()
            
            context.assets.open(trackName).buffered().use { input ->
                FileOutputStream(tempFile).use { output ->
                    input.copyTo(output)
                }
            }
            
            // The file only appears under its final name after the copy finishes. An interrupted
            // copy leaves just the .temp file, which the next call rewrites from the start because
            // FileOutputStream truncates it.
            tempFile.renameTo(file)
        }

        val imageByteArray = context.assets.open(imageName).buffered().use { input ->
            val output = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, input.available()))
            input.copyTo(output)
            output.toByteArray()
        }

        // Cached track info is reused, only the image bytes are read again
        val cachedTrackInfo = practiceTrackInfoCacheRepository.getTrackInfo(file.absolutePath)
        // On a cache hit, every field except imageBytes comes from the cache. This includes bpm,
        // firstBeatMs and the waveform fields, which the metadata path below never sets.
        val practiceTrack = if (cachedTrackInfo != null) {
            PracticeTrack(
                filePath = cachedTrackInfo.filePath,
                title = cachedTrackInfo.title,
                artist = cachedTrackInfo.artist,
                lengthSec = cachedTrackInfo.lengthSec,
                imageBytes = imageByteArray,
                bpm = cachedTrackInfo.bpm,
                firstBeatMs = cachedTrackInfo.firstBeatMs,
                waveformSamplesInMs = cachedTrackInfo.waveformSamplesInMs,
                waveformPath = cachedTrackInfo.waveformPath
            )
        } else {
            // Image and bpm are not requested, because the image comes from the separate asset
            // read above.
            val metadataResult = metadataRetriever.readMetadata(
                filePath = file.absolutePath,
                readTitle = true,
                readArtist = true,
                readLength = true,
                readImage = false,
                readBpm = false,
                readGenre = true
            )
            // On Success, a missing title falls back to trackName. On Error, only the path and
            // title are set, so imageBytes stays null even though the image was read.
            val pTrack = when (metadataResult) {
                is MetadataResult.Success -> PracticeTrack(
                    filePath = file.absolutePath,
                    title = metadataResult.title ?: trackName,
                    artist = metadataResult.artist,
                    lengthSec = metadataResult.lengthSec?.toInt(),
                    imageBytes = imageByteArray
                )

                is MetadataResult.Error -> PracticeTrack(
                    filePath = file.absolutePath,
                    title = trackName
                )
            }
            // Both outcomes are cached, including the Error one, so later calls for this path
            // reuse it instead of reading metadata again.
            practiceTrackInfoCacheRepository.saveTrack(pTrack)
            pTrack
        }
        return practiceTrack
    }
}
