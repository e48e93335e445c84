/*
 * Stores waveform sample lists as binary files in one private app folder and reads them back.
 * Every write goes through one encoder and every read through one decoder, which handle each Float
 * as four big-endian bytes. The public methods differ only in how they build the file name: an id
 * prefix, a title prefix, or the source type plus the last segment of the track path. A waveform
 * can be found again only if its write and load calls build the same name.
 */
package app.downloads.storage

import android.content.Context
import app.library.storage.model.TrackSourceType
import java.io.File
import java.nio.ByteBuffer

class WaveFormFileRepository(context: Context) : WaveformStorage {
    /**
     * The folder is created once, at construction, so later writes can create files directly
     * inside it.
     */
    private val waveFormDir: File = File(context.filesDir, "lib_waveForms").apply {
        if (!exists()) mkdirs()
    }

    override fun writeWaveformById(waveForm: List<Float>, id: String): File {
        // The name must match the one built in loadWaveformById, or the waveform will not be
        // found.
        return writeWaveFormFile(waveForm, "DJ_TRACKS_${id}_waveForm.txt")
    }

    override fun loadWaveform(trackPath: String, trackSourceType: TrackSourceType): List<Float>? {
        return readWaveFormFile(waveFormFileName(trackPath, trackSourceType))
    }

    override fun loadWaveformById(id: String): List<Float>? {
        return readWaveFormFile("DJ_TRACKS_${id}_waveForm.txt")
    }


    override fun deleteWaveform(trackPath: String, trackSourceType: TrackSourceType) {
        // File.delete returns false when no file exists, and that result is not checked, so
        // deleting an absent waveform is a no-op.
        val file = File(waveFormDir, waveFormFileName(trackPath, trackSourceType))
        file.delete()
    }

    override fun writeWaveformForSource(
        waveForm: List<Float>,
        trackPath: String,
        trackSourceType: TrackSourceType
    ): File {
        val fileName = waveFormFileName(trackPath, trackSourceType)
        return writeWaveFormFile(waveForm, fileName)
    }

    override fun writeWaveformFile(
        waveForm: List<Float>,
        trackTitle: String
    ): File {
        return writeWaveFormFile(waveForm, "ACADEMY_${trackTitle}_waveForm.txt")
    }

    override fun readWaveform(trackTitle: String): List<Float>? {
        return readWaveFormFile("ACADEMY_${trackTitle}_waveForm.txt")
    }

    private fun waveFormFileName(
        trackPath: String,
        trackSourceType: TrackSourceType
    ): String {
        // Only the final path segment is kept, so LOCAL with /a/song.mp3 gives
        // LOCAL_song.mp3_waveForm.txt. Two same-named files in different folders of one source
        // share a file.
        val title = File(trackPath).name
        return "${trackSourceType.name}_${title}_waveForm.txt"
    }

    // The file holds the samples as consecutive 4-byte floats
    private fun readWaveFormFile(fileName: String): List<Float>? {
        val file = File(waveFormDir, fileName)
        val buffer = file.apply {
            // The non-local return gives null for a missing file, which differs from the empty
            // list that an empty file yields.
            if (!exists()) return null
        }.readBytes()

        val waveform = ArrayList<Float>(buffer.size / 4)
        val byteBuffer = ByteBuffer.wrap(buffer)
        // Integer division drops trailing bytes that don't form a whole float, so a 10-byte file
        // yields 2 samples.
        val itemsCount = buffer.size / 4

        for (it in 0 until itemsCount) {
            // Absolute reads at offset it * 4 leave the buffer position untouched and use the
            // default big-endian order the writer also uses.
            val j = byteBuffer.getFloat(it * 4)
            waveform.add(j)
        }
        return waveform
    }

    private fun writeWaveFormFile(waveForm: List<Float>, fileName: String): File {
        val waveByteBuffer = ByteBuffer.allocate(4 * waveForm.size)

        // Absolute puts at 4 * index fill the buffer exactly, so three samples produce twelve
        // bytes.
        waveForm.forEachIndexed { index, fl ->
            waveByteBuffer.putFloat(4 * index, fl)
        }

        val waveBytes = waveByteBuffer.array()

        val file = File(waveFormDir, fileName)
            .apply { if (!exists()) createNewFile() }

        // writeBytes replaces any earlier content, so a shorter rewrite leaves no stale samples
        // behind.
        file.writeBytes(waveBytes)
        return file
    }


}
