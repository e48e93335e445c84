/*
 * Reads a process output stream on its own thread, copying every character into a shared buffer
 * and parsing progress lines that end in a carriage return into a percent and remaining seconds
 * for an optional listener; a read error ends the thread quietly.
 */
package app.download.process

import app.youtube.download.ProgressListener
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern

internal open class ProgressReader(private val buffer: StringBuffer, private val stream: InputStream, private val listener: ProgressListener?) : Thread() {
    companion object {
        /**
         * Needs exactly one decimal in the percent: "[download]  45.3% of 10MiB ETA 01:05" gives
         * 45.3 and 65 seconds.
         */
        private val progressPattern: Pattern = Pattern.compile("\\[download]\\s+(\\d+\\.\\d)% .* ETA (\\d+):(\\d+)")
    }

    override fun run() {
        try {
            var c: Int
            val reader = InputStreamReader(stream, StandardCharsets.UTF_8)
            val stringBuilder = StringBuilder()
            while ((reader.read().also { c = it }) != -1) {
                buffer.append(c.toChar())
                // Progress lines are terminated by a carriage return
                if (c != '\r'.code || listener == null) {
                    stringBuilder.append(c.toChar())
                    continue
                }
                // The carriage return is not part of the line, and text ended by a newline stays
                // in the builder and is matched together with the next segment.
                var line = stringBuilder.toString()
                val matcher = progressPattern.matcher(line)
                if (matcher.matches()) {
                    val progress = matcher.group(1)!!.toFloat()
                    val eta = (matcher.group(2)!!.toInt() * 60 + matcher.group(3)!!.toInt()).toLong()
                    listener.onProgress(progress, eta)
                }
                stringBuilder.setLength(0)
            }
        } catch (e: IOException) {
        }
    }
}
