package player.feature.actions

/**
 * PrePositionSetEffect comes before the deck call, PositionSetEffect after it.
 */
sealed class SetPlayPositionEffect {
    data class PrePositionSetEffect(val positionPercent: Float) : SetPlayPositionEffect()
    object PositionSetEffect : SetPlayPositionEffect()
}
