/*
 * Holds one video's metadata and the set of sources it can be downloaded from, each described by
 * itag, extension and quality figures, with hand-written string forms.
 */
package app.download.model

import app.util2.Helpers

data class VideoInfo(
    @JvmField val videoId: String,
    @JvmField val title: String,
    @JvmField val author: String,
    @JvmField val durationSec: Int,
    val imageUrl: String,
    val sources: Set<VideoSource>
) {
    /**
     * Data-class equality covers all six fields, so the sources set drops only exact duplicates.
     */
    data class VideoSource(
        @JvmField val url: String,
        val itag: String,
        val ext: String,
        val height: Int,
        val fps: Int,
        val audioBitrate: Int
    ) {
        override fun toString(): String = Helpers.appendIntAndChar(
            Helpers.newBuilderWithString("Source(url=").append(this.url)
                .append(", itag=").append(this.itag)
                .append(", ext=").append(this.ext)
                .append(", height=").append(this.height)
                .append(", fps=").append(this.fps)
                .append(", audioBitrate="), this.audioBitrate, ')'
        ).toString()
    }

    /**
     * Prints itself as YoutubeVideoInfo rather than by the class name, and prints the sources
     * through each VideoSource's own toString.
     */
    override fun toString(): String {
        return "YoutubeVideoInfo(" +
                "videoId=" + this.videoId + ", " +
                "title=" + this.title + ", " +
                "author=" + this.author + ", " +
                "durationSec=" + this.durationSec + ", " +
                "imageUrl=" + this.imageUrl + ", " +
                "sources=" + this.sources + ")"
    }
}
