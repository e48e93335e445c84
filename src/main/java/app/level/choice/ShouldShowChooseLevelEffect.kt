/*
 * Effect that says whether the choose-level step should be shown.
 */
package app.level.choice

sealed class ShouldShowChooseLevelEffect {
  data class Complete(val shouldShow: Boolean) : ShouldShowChooseLevelEffect()
}
