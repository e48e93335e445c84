package app.download

import android.content.Context
import app.download.model.VideoInfo
import app.util2.Helpers
import java.io.File

class VideoCache(private val context: Context) {

    fun getTempDir(): File {
        val cacheTmp = File(context.cacheDir, "youtube_tmp_file")
        if (!cacheTmp.exists()) cacheTmp.mkdirs()
        return cacheTmp
    }

    fun getSourceFile(videoId: String, source: VideoInfo.VideoSource): File {
        return File(
            getTempDir(),
            Helpers.buildTwoStrings(videoId, "__").append(source.itag).append(".")
                .append(source.ext).toString()
        )
    }

    fun findSourcePath(videoId: String, source: VideoInfo.VideoSource): String? {
        val cachedSource = getSourceFile(videoId, source)
        return if (cachedSource.exists()) cachedSource.absolutePath else null
    }

    fun findCachedPath(videoId: String): String? {
        val file = File(getTempDir(), "$videoId.jpg")
        return if (file.exists()) file.absolutePath else null
    }

    fun deleteFile(path: String) {
        File(path).delete()
    }
}
