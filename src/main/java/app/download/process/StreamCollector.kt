/*
 * Drains a stream on its own thread, appending each UTF-8 character to a shared StringBuffer until
 * the stream ends; an IOException just ends the thread.
 */
package app.download.process

import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

internal class StreamCollector(private val buffer: StringBuffer, private val stream: InputStream) : Thread() {
    override fun run() {
        try {
            var c: Int
            val reader = InputStreamReader(stream, StandardCharsets.UTF_8)
            while ((reader.read().also { c = it }) != -1) {
                buffer.append(c.toChar())
            }
        } catch (e: IOException) {
        }
    }
}
