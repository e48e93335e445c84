package app.torvato

/**
 * Built only from the RefreshPosition effect, carrying its positionPercent unchanged.
 */
sealed class TorvaToEvent {
    data class RefreshPosition(val positionPercent: Float) : TorvaToEvent()
}
