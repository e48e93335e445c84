/*
 * loading blocks new resets; email is set only by Success.
 */
package app.error.mapping

data class ResetPasswordState(val loading: Boolean = false, @JvmField val email: String = "")
