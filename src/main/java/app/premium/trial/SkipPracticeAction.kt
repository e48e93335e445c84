/*
 * Skip asks to unlock the practice identified by practiceId.
 */
package app.premium.trial

sealed class SkipPracticeAction {
    data class Skip(val practiceId: Int) : SkipPracticeAction()
}
