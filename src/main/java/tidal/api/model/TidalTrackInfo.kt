package tidal.api.model

// A simple data structure to hold the information we need from a TIDAL track.
data class TidalTrackInfo(
@JvmField val id
:
String,
@JvmField val title
:
String,
@JvmField val artist
:
String,
val imagePath
:
String?
)
