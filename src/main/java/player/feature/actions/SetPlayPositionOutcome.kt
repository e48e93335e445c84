package player.feature.actions

/**
 * News of SetPlayPositionFeature: the position about to be set, then that it has been set.
 */
sealed class SetPlayPositionOutcome {
    data class PrePositionSetOutcome(@JvmField val positionPercent: Float) : SetPlayPositionOutcome()
    object PositionSetOutcome : SetPlayPositionOutcome()
}
