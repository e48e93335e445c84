/*
 * Returns the path of recorder_temp/temp.wav in the app cache directory, and creates the folder
 * and file if they are missing on each read.
 */
package app.audio.data

import android.content.Context
import app.zallatix.AudioFileNameProvider
import java.io.File

class RecorderFile(private val context: Context) : AudioFileNameProvider {

    override val fileName: String get() {
        val tempTrackFolder = File(context.cacheDir, "recorder_temp")

        if (!tempTrackFolder.exists()) {
            tempTrackFolder.mkdir()
        }

        val tempMusicFile = File(tempTrackFolder, "temp.wav")
        // createNewFile leaves an existing file untouched, so every read returns the same path.
        tempMusicFile.createNewFile()

        return tempMusicFile.absolutePath
    }
}
