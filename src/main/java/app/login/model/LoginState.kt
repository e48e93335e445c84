/*
 * Login screen state; by default not loading, not logged in, no email.
 */
package app.login.model

data class LoginState(
    val loading: Boolean = false,
    val userLogged: Boolean = false,
    val email: String? = null
)
