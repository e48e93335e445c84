/*
 * Effect type with one Complete case carrying the popup decision and delay.
 */
package app.academy.welcome.effect

sealed class ShouldShowWelcomeAcademyEffect {
    data class Complete(val shouldShow: Boolean, val closeDelay: Long) : ShouldShowWelcomeAcademyEffect()
}
