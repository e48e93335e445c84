package dj.catalog.model

// Only some of the constructor arguments are kept as properties.
class DjPromoTrack(
    id: String,
    val title: String,
    artist: String,
    lengthSec: Int,
    imageUrl: String,
    trackUrl: String,
    val bpm: Float,
    val startSec: Float?,
    val key: String?,
    val endSec: Float?,
    promoType: PromoType2?,
    val promoTrackUrl: String?,
)
