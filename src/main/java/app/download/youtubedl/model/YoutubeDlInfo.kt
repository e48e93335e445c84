package app.download.youtubedl.model

import com.google.gson.annotations.SerializedName

/**
 * What youtube-dl prints for a video with --dump-json: the fields the web download reads (numbers
 * may come with decimals).
 */
class YoutubeDlInfo(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("uploader") val uploader: String? = null,
    @SerializedName("duration") val duration: Double = 0.0,
    @SerializedName("thumbnail") val thumbnail: String? = null,
    @SerializedName("formats") val formats: List<YoutubeDlFormat>? = null
)

/**
 * One stream of the video; audio-only streams have no height.
 */
class YoutubeDlFormat(
    @SerializedName("url") val url: String? = null,
    @SerializedName("format_id") val formatId: String? = null,
    @SerializedName("ext") val ext: String? = null,
    @SerializedName("height") val height: Double = 0.0,
    @SerializedName("fps") val fps: Double = 0.0,
    @SerializedName("abr") val abr: Double = 0.0
)
