/*
 * Models a catalog track in which firstBeatMs, the waveform fields and key are nullable, and nests
 * Draft, which copies constructor arguments into read-only properties. Because Draft is a plain
 * class rather than a data class, it gets none of the generated equals, hashCode, toString, copy
 * or component functions that CynoMexEntity has.
 */
package com.dradario.djit.data.db.cynomex.model

data class CynoMexEntity(
        val id: Int,
        val title: String,
        val genre: String,
        val artist: String,
        val album: String,
        val duration: Int,
        val imageUrl: String,
        val trackUrl: String,
        val bpm: Float,
        val firstBeatMs: Float?,
        val waveformPath: String?,
        val waveformSamplesInMs: Float?,
        val promoType: String,
        val key: String?
) {

    // genre and album are accepted but not kept.
    class Draft(
            id: Int,
            title: String,
            genre: String,
            artist: String,
            album: String,
            duration: Int,
            imageUrl: String,
            trackUrl: String,
            bpm: Float,
            promoType: String,
            key: String?,
            position: Int
    ) {
        /**
         * Unlike CynoMexEntity, Draft has position but no firstBeatMs, waveformPath or
         * waveformSamplesInMs.
         */
        val id: Int
        val title: String
        val artist: String
        val duration: Int
        val imageUrl: String
        val trackUrl: String
        val bpm: Float
        val promoType: String
        val key: String?
        val position: Int

        /**
         * Every val above is declared without an initializer, so each must be assigned here
         * exactly once before construction finishes.
         */
        init {
            // Each parameter has the same name as its property, so this. picks the property side
            // of each assignment.
            this.id = id
            this.title = title
            this.artist = artist
            this.duration = duration
            this.imageUrl = imageUrl
            this.trackUrl = trackUrl
            this.bpm = bpm
            this.promoType = promoType
            this.key = key
            this.position = position
        }
    }
}
