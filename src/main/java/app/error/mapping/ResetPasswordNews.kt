/*
 * Reset effects, also sent as news; Error's message may be null.
 */
package app.error.mapping

sealed class ResetPasswordNews {
  object Loading : ResetPasswordNews()
  data class Success(val email: String) : ResetPasswordNews()
  data class Error(@JvmField val error: String? = null) : ResetPasswordNews()
}
