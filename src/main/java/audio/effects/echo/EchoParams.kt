/*
 * Immutable echo settings; the constructor does not check beats against the four beatDivisions.
 */
package audio.effects.echo

data class EchoParams(
    @JvmField val beats: Float = 1f,
    @JvmField val mix: Float = 0.5f
) {
    companion object {
        @JvmField val beatDivisions = listOf(0.25f, 0.5f, 1f, 2f)
    }
}
