/*
 * Asks for either an immediate crossfade position or a smooth glide to the right end (1) or the
 * left end (-1).
 */
package app.crossfade

sealed class CrossfadeWish {
    data class SetCrossfadeWish(val crossfade: Float) : CrossfadeWish() {
        override fun toString(): String {
            return "Set(crossfade=$crossfade)"
        }
    }
    object CrossfadeToRightWish : CrossfadeWish()
    object CrossfadeToLeftWish : CrossfadeWish()
}
