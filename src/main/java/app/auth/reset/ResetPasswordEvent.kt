/*
 * User actions from the reset screen: submit an email, or leave.
 */
package app.auth.reset

sealed class ResetPasswordEvent {
    data class Reset(@JvmField val email: String) : ResetPasswordEvent()
    object Dismiss : ResetPasswordEvent()
}
