/*
 * Describes one track; id overrides a SortableItem member, and promoType and key may be null.
 */
package dj.catalog.model

import app.core.sorting.SortableItem

data class CynoMex(
    override val id: String,
    val title: String,
    val artist: String,
    val lengthSec: Int,
    val imageUrl: String,
    val trackUrl: String,
    val bpm: Float,
    val promoType: PromoType2?,
    val key: String?,
    val position: Int,
    val isLocked: Boolean,
): SortableItem()
