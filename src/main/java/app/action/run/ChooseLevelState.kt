/*
 * Whether a level was submitted. It stays false until the first Success.
 */
package app.action.run

data class ChooseLevelState(@JvmField val successSubmitted: Boolean = false)
