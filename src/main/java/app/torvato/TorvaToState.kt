/*
 * Feature state; forward is true jumping forward, false backward, null idle.
 */
package app.torvato

data class TorvaToState(
    @JvmField val canJump: Boolean = false,
    @JvmField val syncMode: Boolean = false,
    @JvmField val beatSize: Float? = null,
    @JvmField val forward: Boolean? = null
)
