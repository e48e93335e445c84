package app.torvato

/**
 * TorvaToReducer applies every effect to state, and only RefreshPosition also becomes a
 * TorvaToEvent.
 */
sealed class TorvaToEffect {
    data class SetCanJump(val canJump: Boolean) : TorvaToEffect()
    data class SetBeatSize(val beatSize: Float? = null) : TorvaToEffect()
    data class SetSyncMode(val syncMode: Boolean) : TorvaToEffect()
    data class RefreshPosition(val positionPercent: Float) : TorvaToEffect()
    object StartForward : TorvaToEffect()
    object StartBackward : TorvaToEffect()
    object StopForward : TorvaToEffect()
    object StopBackward : TorvaToEffect()
}
