package dj.catalog.localmodel

/**
 * promoType is a plain String here, unlike CynoMex's PromoType2. Only key is nullable.
 */
data class CynoMexLocalModel(
    val id: Int,
    val title: String,
    val genre: String,
    val artist: String,
    val album: String,
    val duration: Int,
    val imageUrl: String,
    val trackUrl: String,
    val bpm: Float,
    val promoType: String,
    val key: String?
)
