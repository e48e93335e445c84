/*
 * Holds a deck's loop settings: whether looping is allowed and active, the beat size, the bounds
 * being played, and one loop per LoopType.
 */
package app.loop

data class LoopState(
    @JvmField val canLoop: Boolean = false,

    // size of a beat in %
    @JvmField val beatSize: Float? = null,
    @JvmField val inLoop : Boolean = false,

    @JvmField val start : Float? = null,
    @JvmField val end : Float? = null,

    @JvmField val loops : Map<LoopType, Loop> = emptyMap()
) {
    val hasActiveLoop: Boolean get() = canLoop && inLoop && start != null && end != null

    fun getLoop(type: LoopType) : Loop = loops[type] ?: Loop()

    fun beatAdjusted(position : Float?) =
        (position ?: 0f) - (beatSize ?: 0f) * 0.05f

    fun isPositionInAnyLoop(position : Float) : Boolean {
        return LoopType.values().any { isPositionInLoop(position, it) }
    }

    /**
     * Bounds are widened by 5% of a beat on each side, so beatSize 0.01 and a loop from 0.5 to
     * 0.54 accepts 0.4995 to 0.5405. A loop missing either bound never matches.
     */
    fun isPositionInLoop(position: Float, type: LoopType) : Boolean {
        val loop = getLoop(type)
        return (loop.start != null && loop.end != null && position >= beatAdjusted(loop.start) && position <= (beatSize ?: 0f) * 0.05f + (loop.end ?: 0f))
    }
}
