/*
 * Implements StreamFetcher over an API created fresh from djApiFactory on every call. One call
 * streams a track's bytes. The other sends a headers request and turns a successful response into
 * content type, file name and size, or throws HttpException.
 */
package app.web.track.data

import android.net.Uri
import app.api.DjApiFactory
import app.download.StreamFetcher
import com.facebook.login.t_2
import retrofit2.HttpException

class WebTrackDataSource(
    val djApiFactory: DjApiFactory
) : StreamFetcher {

    /**
     * The result of downloadTrack passes through t_2.t, and the byte stream is opened on what that
     * returns.
     */
    override fun openStream(trackUrl: String?) =
        t_2.t(djApiFactory.createApi().downloadTrack(trackUrl)).byteStream()

    override fun fetchMetadata(trackUrl: String?): Triple<String?, String?, Long> {
        val response = djApiFactory.createApi().getTrackHeaders(trackUrl).execute()
        when {
            response.isSuccessful -> {
                val contentDisposition = response.headers().get("Content-Disposition")
                // File name from Content-Disposition, else the "title" query parameter
                val fileName = contentDisposition?.let {
                    when {

                        // For example, attachment; filename="mix.mp3" yields mix.mp3, but an
                        // unquoted filename=mix.mp3 falls back to the title parameter.
                        contentDisposition.contains("filename=\"") -> {
                            contentDisposition
                                    .substringAfter("filename=\"")
                                    .substringBefore("\"")
                        }
                        else -> Uri.parse(trackUrl).getQueryParameter("title")
                    }
                } ?: Uri.parse(trackUrl).getQueryParameter("title")
                // A missing Content-Length gives 0, and a non-numeric one throws
                // NumberFormatException.
                val fileSize = response.headers().get("Content-Length")?.toLong() ?: 0L
                return Triple(response.headers().get("Content-type"), fileName, fileSize)
            }
            else -> throw HttpException(response)
        }
    }
}
