package player.feature.actions

/**
 * Input of SetPlayPositionFeature: moves the deck to a percent of the track.
 */
sealed class SetPlayPositionAction {
    data class SetPositionPercent(@JvmField val positionPercent: Float) : SetPlayPositionAction()
}
