/*
 * Holds gate beats, defaulting to 0.5, which is also one of the gateOptions.
 */
package app.gate

data class GateParams(
    @JvmField val beats: Float = 0.5f
) {
    companion object {
        @JvmField val gateOptions = listOf(0.125f, 0.25f, 0.5f, 1.0f)
    }
}
