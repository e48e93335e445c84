/*
 * Contract for loading a track and its image by asset name; it may throw IOException.
 */
package academy.practice.track

import academy.practice.track.model.PracticeTrack
import java.io.IOException

interface TrackAssetLoader {
    @Throws(IOException::class)
    fun loadTrack(trackName: String, imageName: String): PracticeTrack
}
