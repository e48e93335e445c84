package app.download

import android.content.Context
import app.download.model.VideoInfo
import app.util2.Helpers
import java.io.File
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.concurrent.Callable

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

    /**
     * Where the stream of this source of the video is kept.
     */
    fun getVideoFile(videoId: String, source: VideoInfo.VideoSource): File = getSourceFile(videoId, source)

    /**
     * The path of the stream once it is downloaded, else null.
     */
    fun getVideoFilePath(videoId: String, source: VideoInfo.VideoSource): String? = findSourcePath(videoId, source)

    /**
     * The path of the video's album art once it is downloaded, else null.
     */
    fun getAlbumArtFilePath(videoId: String): String? = findCachedPath(videoId)

    /**
     * Downloads the source's stream into its file, emitting the downloaded fraction.
     */
    fun downloadVideo(videoId: String, source: VideoInfo.VideoSource): Flowable<Float> =
        Single.fromCallable(VideoFetchTask(this, videoId, source) as Callable<File>)
            .flatMapPublisher(VideoFileMapper(this, source) as Function<File, Flowable<Float>>)

    /**
     * Downloads the album art into videoId.jpg, emitting the downloaded fraction.
     */
    fun downloadAlbumArt(videoId: String, albumArtUrl: String): Flowable<Float> =
        Single.fromCallable(ThumbnailFileCallable(this, videoId) as Callable<File>)
            .flatMapPublisher(AlbumArtMapper(this, albumArtUrl) as Function<File, Flowable<Float>>)
}
