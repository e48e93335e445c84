package app.practice.model

import java.io.Serializable

/**
 * The codes 1 to 6 are distinct. Deserializing a plain object yields a new instance, so compare by
 * type or code, not ===.
 */
sealed class PracticeTrack(val code: Int) : Serializable {

    object TrackA: PracticeTrack(1)

    object TrackB: PracticeTrack(2)

    object TrackC: PracticeTrack(3)

    object TrackD: PracticeTrack(4)

    object TrackE: PracticeTrack(5)

    object TrackF: PracticeTrack(6)
}
