/*
 * Declares reading, writing and deleting waveform sample lists keyed by track id, by plain id, or
 * by id plus source type. Writes return the resulting File; reads have a nullable result and may
 * throw IOException.
 */
package app.downloads.storage

import app.library.storage.model.TrackSourceType
import java.io.File
import java.io.IOException

interface WaveformStorage {

    fun writeWaveformFile(waveform: List<Float>, trackId: String): File

    fun writeWaveformById(waveform: List<Float>, id: String): File

    @Throws(IOException::class)
    fun readWaveform(trackId: String): List<Float>?

    @Throws(IOException::class)
    fun loadWaveformById(id: String): List<Float>?

    @Throws(IOException::class)
    fun loadWaveform(id: String, sourcetype: TrackSourceType): List<Float>?

    fun writeWaveformForSource(waveform: List<Float>, id: String, sourcetype: TrackSourceType): File

    fun deleteWaveform(id: String, sourcetype: TrackSourceType)

}
