/*
 * A closed set of catalogue results: a track with a Long id and a play flag, or a playlist with a
 * String id.
 */
package tidal.api.model

sealed class TidalItem {
	data class TidalTrackModel(
		val id: Long,
		val title: String?,
		val durationSec: Long,
		val artist: String?,
		val albumTitle: String?,
		val imageId: String?,
		val url: String?,
val isAvailableToPlay
:
Boolean
    ) : TidalItem()

data class TidalPlaylistModel(
	val id: String,
	val title: String?,
	val duration: Long?,
	val imageId: String?,
val imageSquareId
:
String?
    ) : TidalItem()
}
