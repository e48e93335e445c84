package app.torvato

/**
 * forward is true while jumping forward, false backward, and null when idle.
 */
data class TorvaToState(
    val canJump: Boolean = false,
    val syncMode: Boolean = false,
    val beatSize: Float? = null,
    val forward: Boolean? = null
)
