/*
 * Outcomes the login actor reports, two of them carrying an email or an error message.
 */
package app.login.model

sealed class LoginEffect {
    object Loading : LoginEffect()
    data class IsLogged(val email: String?) : LoginEffect()
    object LoggedOut : LoginEffect()
    object SuccessLoggedOut : LoginEffect()
    object Cancel : LoginEffect()
    data class Error(val message: String? = null) : LoginEffect()
}
