/*
 * Promo kinds; CynoMex stores one as nullable, CynoMexLocalModel as a plain String.
 */
package dj.catalog.model

enum class PromoType2 {
    NEW,
    POPULAR,
    EDITOR_CHOICE
}
