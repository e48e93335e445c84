/*
 * Six serializable singleton tracks, each with a fixed integer code that intToTopicId maps back to
 * the track.
 */
package app.practice.model

import java.io.Serializable

sealed class PracticeTrack(@JvmField val code: Int) : Serializable {

    object TrackA: PracticeTrack(1)

    object TrackB: PracticeTrack(2)

    object TrackC: PracticeTrack(3)

    object TrackD: PracticeTrack(4)

    object TrackE: PracticeTrack(5)

    object TrackF: PracticeTrack(6)

    companion object {
        /**
         * The track with the given code, 1 to 6; any other code throws.
         */
        fun intToTopicId(code: Int): PracticeTrack = when (code) {
            // Each branch must match the code given in the constructor above, so TrackC.code 3
            // round-trips to TrackC.
            1 -> TrackA
            2 -> TrackB
            3 -> TrackC
            4 -> TrackD
            5 -> TrackE
            6 -> TrackF
            else -> throw IllegalArgumentException("No topic with id $code")
        }
    }
}
