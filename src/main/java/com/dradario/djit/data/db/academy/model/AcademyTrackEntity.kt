/*
 * Describes an audio track by file path, with nullable artist, tempo, first-beat and waveform
 * details.
 */
package com.dradario.djit.data.db.academy.model

data class AcademyTrackEntity(
        val filePath: String,
        val title: String,
        val artist: String?,
        val duration: Int,
        val bpm: Float?,
        val firstBeatMs: Float?,
        val waveformPath: String?,
        val waveformSamplesInMs: Float?
) {
    /**
     * Holds the title, duration and bpm column-name constants, which are private to this class.
     */
    companion object {

        private const val TITLE_COLUMN_NAME = "title"
        private const val DURATION_COLUMN_NAME = "duration"
        private const val BPM_COLUMN_NAME = "bpm"
    }
}
