/*
 * Reset asks for a password reset for the given email.
 */
package app.error.mapping

sealed class ResetPasswordAction {
  data class Reset(val email: String) : ResetPasswordAction()
}
