/*
 * Holds one track in search results: display fields, length in seconds, optional promo type, bpm
 * and key, the SortableItem in original, and a lock flag.
 */
package app.search.model

import app.core.sorting.SortableItem
import dj.catalog.model.PromoType2

data class SearchedTrack(
    val id: String,
    val title: String?,
    val image: String?,
    val imageBytes: ByteArray?,
    val artist: String?,
    val lengthSec: Int,
    val promoType: PromoType2?,
    val bpm: Float?,
    val openKey: String?,
    val path: String?,
    val original: SortableItem,
    val isLocked: Boolean
)
