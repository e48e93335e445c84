/*
 * Pairs a download stream, which may be null, with its content length.
 */
package app.drive.tracks.repository.model

import java.io.InputStream

data class FileDownloadResponse(val stream: InputStream?, val contentLength: Long)
