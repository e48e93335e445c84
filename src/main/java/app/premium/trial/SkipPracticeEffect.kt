/*
 * Result of a skip request: Unlocked on success, Error otherwise.
 */
package app.premium.trial

sealed class SkipPracticeEffect {
    object Unlocked : SkipPracticeEffect()
    object Error : SkipPracticeEffect()
}
