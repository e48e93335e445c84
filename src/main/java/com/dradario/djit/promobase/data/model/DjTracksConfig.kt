/*
 * Holds the tracks configuration: segment, API base URL, a file-name-to-id map and the ids of free
 * tracks, each with a built-in default. equals and hashCode are written out so that the
 * freeTracksIds array is compared by its contents, not by reference as the data-class defaults
 * would.
 */
package com.dradario.djit.promobase.data.model

import app.analytics4.Keyed
import app.annotations.FieldKey
import app.annotations.MarkerFieldB as FieldMarker

data class DjTracksConfig(
        override val key: String = KEY,
        @FieldKey("tracks_segment")
        var segment: String = DEFAULT_TRACKS_SEGMENT,
        @FieldKey("api_base_url")
        var apiBaseUrl: String = DEFAULT_API_URL,
        @FieldKey("default_tracks_ids")
        var defaultTracksIds: Map<String, Int> = DEFAULT_TRACK_IDS,
        @FieldKey("free_tracks_ids") @FieldMarker
        var freeTracksIds: Array<Int> = DEFAULT_FREE_TRACKS_IDS
) : Keyed {

    /**
     * Compares all five constructor properties. The array uses contentEquals, so two configs each
     * holding arrayOf(128, 129) are equal even though the arrays are distinct objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DjTracksConfig) return false

        if (key != other.key) return false
        if (segment != other.segment) return false
        if (apiBaseUrl != other.apiBaseUrl) return false
        if (defaultTracksIds != other.defaultTracksIds) return false
        if (!freeTracksIds.contentEquals(other.freeTracksIds)) return false

        return true
    }

    /**
     * Folds the same five properties as equals with the multiplier 31. contentHashCode keeps equal
     * arrays hashing alike, which is what equals needs.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + segment.hashCode()
        result = 31 * result + apiBaseUrl.hashCode()
        result = 31 * result + defaultTracksIds.hashCode()
        result = 31 * result + freeTracksIds.contentHashCode()
        return result
    }

    companion object {
        const val KEY = "dj_tracks"

        private const val DEFAULT_API_URL = "https://tracks.example"
        private const val DEFAULT_TRACKS_SEGMENT = "global_eng"

        /**
         * Maps file names to track ids. The free-track defaults 128 and 129 are both ids in this
         * map.
         */
        private val DEFAULT_TRACK_IDS = mapOf(
                "dancerightnow.mp3" to 129,
                "futureisnow.mp3" to 128,
                "lightingthelights.mp3" to 130
        )

        /**
         * Every config built without freeTracksIds refers to this same array instance.
         */
        private val DEFAULT_FREE_TRACKS_IDS = arrayOf(128, 129)
    }
}
