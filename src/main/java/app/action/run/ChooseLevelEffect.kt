/*
 * The only effect, emitted after a submitted level is handled without error.
 */
package app.action.run

sealed class ChooseLevelEffect {
  object Success : ChooseLevelEffect()
}
