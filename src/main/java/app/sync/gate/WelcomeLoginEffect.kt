package app.sync.gate

/**
 * Actor outputs: Loading first, then one Success carrying the decision.
 */
sealed class WelcomeLoginEffect {

    object Loading : WelcomeLoginEffect()
    data class Success(val shouldShow: Boolean) : WelcomeLoginEffect()
}
