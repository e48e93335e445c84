/*
 * Wraps a native audio library, loaded when an instance is built, to find a track's tempo, beat
 * grid, waveform and key, and to read file metadata. Each call creates its own native session
 * under a random integer id, opens the file, queries it and destroys the session. The same id must
 * therefore go unchanged to every native call in that session. readMetadata takes title, artist,
 * genre and artwork from MediaMetadataRetriever, and opens a native session only when tempo or
 * length is requested.
 */
package com.dradario.djit.zallatix

import android.content.Context
import android.media.MediaMetadataRetriever
import app.audio2.WaveformAnalyzer
import app.audio2.WaveformAnalyzer.AnalysisResult
import app.core.metadata.MetadataReader
import app.core.metadata.MetadataReader.MetadataResult
import app.core.metadata.MetadataReader.MetadataResult.Error as MetadataError
import app.core.metadata.MetadataReader.MetadataResult.Success as MetadataSuccess
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import s.m.a.e

class ZallatixAnalyzer(context: Context) : WaveformAnalyzer, MetadataReader {

    init {
        com.getkeepsafe.relinker.ReLinker.loadLibrary(context, "superpoweredaudio", null, null)
    }

    external fun nativeInit(id: Int)

    external fun nativeDestroy(id: Int)

    external fun nativeOpen(id: Int, path: String?, offset: Int, length: Int): Int

    external fun nativeParseId3(id: Int,
                                title: Boolean, artist: Boolean, length: Boolean, image: Boolean, bpm: Boolean)

    external fun nativeErrorCodeToString(code: Int): String

    external fun nativeAnalyze(id: Int, minBpm: Float, maxBpm: Float, knownBpm: Float): Int

    external fun nativeGetWaveform(id: Int): FloatArray

    external fun nativeGetWaveformSamplesPerSecond(id: Int): Float

    external fun nativeGetBpm(id: Int): Float

    external fun nativeGetBeatgridStartMs(id: Int): Float

    external fun nativeGetKey(id: Int): String

    external fun nativeGetLengthSec(id: Int): Float

    override fun analyze(path: String, minBpm: Float, maxBpm: Float, knownBpm: Float): AnalysisResult {
        // This id names the native session for every call below, and nativeDestroy with the same
        // id ends it on each return path.
        val id = Random.nextInt()
        nativeInit(id)
        var result: Int

        result = nativeOpen(id, path, 0, 0)
        // A nonzero code means the open failed; the session is destroyed here because this early
        // return skips the also block at the end.
        if (result != 0) return AnalysisResult.Error(result, nativeErrorCodeToString(result)).also { nativeDestroy(id) }
        result = nativeAnalyze(id, minBpm, maxBpm, knownBpm)
        return if (result == 0) {
            val bpm = nativeGetBpm(id)
            val beatgridStartMs = nativeGetBeatgridStartMs(id)
            // A caller-supplied tempo takes precedence over the detected one, and a detected tempo
            // of 0 falls back to 120, so the beat length below is never a division by zero.
            val finalBpm = if (knownBpm != 0f) {
                knownBpm
            } else {
                if (bpm == 0f) 120f else bpm
            }
            // Milliseconds per beat, for example 60000 / 120 = 500 ms.
            val beatLengthMs = TimeUnit.MINUTES.toMillis(1) / finalBpm
            // For example, a start of 1250 ms at 500 ms per beat becomes 250 ms. A start exactly
            // one beat long stays 500 ms because the test is strictly greater, and a negative
            // start is left unchanged.
            var beatgridShiftMs = beatgridStartMs
            // Pull the beatgrid start back to within one beat length
            while (beatgridShiftMs > beatLengthMs) {
                beatgridShiftMs -= beatLengthMs
            }
            AnalysisResult.Success(
                    finalBpm,
                    beatgridShiftMs,
                    nativeGetWaveform(id).asList(),
                    nativeGetWaveformSamplesPerSecond(id) / TimeUnit.SECONDS.toMillis(1),
                    nativeGetKey(id)
            )
        } else {
            AnalysisResult.Error(result, nativeErrorCodeToString(result))
        }.also {
            nativeDestroy(id)
        }
    }

    @Throws(IOException::class)
    override fun readMetadata(
            path: String,
            title: Boolean,
            artist: Boolean,
            length: Boolean,
            image: Boolean,
            bpm: Boolean,
            genre: Boolean
    ): MetadataResult {
        val retriever = MediaMetadataRetriever()
        // Set only once a native session exists, so finally destroys a session only when one was
        // created.
        var id: Int? = null
        return try {
            with(retriever) {
                setDataSource(path)
                val getTitle = if (title) {
                    // A missing or blank title tag falls back to the file name, for example
                    // "track.mp3".
                    extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE).takeIf { !it.isNullOrBlank() }
                            ?: File(path).name
                } else null
                val getArtist = if (artist) {
                    extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
                } else null
                val getImage = if (image) {
                    embeddedPicture
                } else null
                val getGenre = if (genre) {
                    extractMetadata(MediaMetadataRetriever.METADATA_KEY_GENRE)
                } else null
                val analyzedData: Pair<Float?, Float?> = if (bpm || length) {
                    val analyze = Random.nextInt()
                    val offset = 0
                    val bytesCount = 0

                    id = analyze

                    nativeInit(analyze)
                    val result = nativeOpen(analyze, path, offset, bytesCount)

                    if (result != 0) {
                        val errorString = nativeErrorCodeToString(result)
                        // Thrown inside try, so it is caught below and returned as a MetadataError
                        // rather than escaping.
                        throw RuntimeException("Can't open analyzer, code: $result, error: $errorString")
                    }

                    // Only length and tempo are parsed natively; title, artist and image come from
                    // the retriever instead.
                    nativeParseId3(analyze, false, false, length, false, bpm)
                    val getBpm = if (bpm) nativeGetBpm(analyze) else null
                    val getLengthSec = if (length) nativeGetLengthSec(analyze) else null
                    getBpm to getLengthSec
                } else {
                    null to null
                }

                MetadataSuccess(
                        title = getTitle,
                        artist = getArtist,
                        lengthSec = analyzedData.second,
                        image = getImage,
                        bpm = analyzedData.first,
                        genre = getGenre
                )
            }
        } catch (throwable: Throwable) {
            // Any Throwable from the try block, including a failed setDataSource, is returned as
            // an error result instead of being thrown.
            MetadataError(throwable)
        } finally {
            id?.let { nativeDestroy(it) }
            // The native session is destroyed before the retriever is released, on success and on
            // failure alike.
            retriever.release()
        }
    }
}
