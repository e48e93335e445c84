/*
 * Metadata for one library track; path and source together decide the name of its waveform file.
 */
package app.library.storage.model

import java.io.Serializable

data class RawTrackInfo(
        val id: String,
        val path: String,
        val title: String,
        val artist: String? = null,
        val lengthSec: Int? = null,
        val image: ByteArray? = null,
        val downloadedTime:Long? = null,
        val source: TrackSourceType,
) : Serializable {
}
