/*
 * News sent out: an open or analysis failure, or completion.
 */
package app.player.event

sealed class OpenFileOutput {
  data class OpenFail(val error: Throwable) : OpenFileOutput()
  object Opened : OpenFileOutput()
  object Analyzed: OpenFileOutput()
}
