/*
 * One-off events sent to the login screen; Error may carry a null message.
 */
package app.login.model

sealed class LoginNews {
    object ShowLoading : LoginNews()
    object CloseLogin : LoginNews()
    object ShowLoggedOut : LoginNews()
    object ShowCancel : LoginNews()
    data class Error(val message: String? = null) : LoginNews()
}
