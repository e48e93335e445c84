package app.downloads.storage

import io.reactivex.FlowableEmitter
import java.io.InputStream
import java.io.OutputStream

/**
 * The suffix of a file still being written; it is renamed once the copy completes.
 */
const val TMP_EXT = ".tmp"

/**
 * Copies until the end of the stream or until the emitter is cancelled, emitting the written
 * share of fileSize after each further 8 KiB.
 */
fun InputStream.copyTo(out: OutputStream, emitter: FlowableEmitter<Float>, fileSize: Long) {
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    var written = 0f
    var reported = 0f
    var read = read(buffer)
    while (read >= 0 && !emitter.isCancelled) {
        out.write(buffer, 0, read)
        written += read
        if (written - reported > DEFAULT_BUFFER_SIZE) {
            emitter.onNext(written / (if (fileSize == 0L) written else fileSize.toFloat()))
            reported = written
        }
        read = read(buffer)
    }
}
