/*
 * Cue state: whether cueing is allowed, an optional cue position, and a playing flag.
 */
package app.dj.cue

data class CueState(
    val canCue: Boolean = false,
    @JvmField val positionPercent: Float? = null,
    @JvmField val playing: Boolean = false,
)
