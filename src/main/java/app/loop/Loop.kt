package app.loop

data class Loop(val start : Float? = null, val end : Float? = null, val size: LoopSize? = null, val beats: Int? = null) {
    /**
     * True only when both bounds are set; size or beats alone never make a range.
     */
    fun hasRange() = start != null && end != null
}
