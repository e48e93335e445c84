/*
 * The reducer's only input: a position stored into CrossfadeState.
 */
package app.crossfade

sealed class CrossfadeEffect {
    data class SetCrossfadeEffect(val crossfade: Float) : CrossfadeEffect() {
        override fun toString(): String {
            return "Set(crossfade=$crossfade)"
        }
    }
}
