/*
 * Holds one loop's optional bounds, size and beat count; hasRange needs both bounds set.
 */
package app.loop

data class Loop(@JvmField val start : Float? = null, @JvmField val end : Float? = null, @JvmField val size: LoopSize? = null, @JvmField val beats: Int? = null) {
    fun hasRange() = start != null && end != null
}
