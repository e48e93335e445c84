package tidal.api.model

// A simple data structure to hold the information we need from a TIDAL track.
data class TidalTrackInfo(
val id
:
String,
val title
:
String,
val artist
:
String,
val imagePath
:
String?
)
