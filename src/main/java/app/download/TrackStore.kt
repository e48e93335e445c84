package app.download

import java.util.regex.Pattern

/**
 * Reads the video id out of a YouTube link (watch, short, embed, shorts and music links). The id is
 * group 5 of [pattern].
 */
class TrackStore {

    @JvmField
    val pattern: Pattern = Pattern.compile(
        "^((?:https?:)?//)?((?:www|m|music)\\.)?(youtube\\.com|youtube-nocookie\\.com|youtu\\.be)" +
                "(/(?:[\\w\\-]+\\?v=|embed/|v/|shorts/|watch\\?.*?v=)?)([\\w\\-]{6,})(\\S+)?$"
    )

    /**
     * Throws IllegalArgumentException for a link that is no YouTube link.
     */
    fun getVideoId(videoLink: String): String {
        val matcher = pattern.matcher(videoLink.trim())
        val id = if (matcher.find()) matcher.group(5) else null
        return id ?: throw IllegalArgumentException("Invalid videoLink:$videoLink")
    }
}
