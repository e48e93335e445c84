package fk

import com.google.gson.annotations.SerializedName

/**
 * The explore categories of the SoundCloud catalogue, by kind: music genres and audio (spoken)
 * categories, as their names.
 */
class MusicCategories(
    @SerializedName("music") val music: List<String>? = null,
    @SerializedName("audio") val audio: List<String>? = null
)
