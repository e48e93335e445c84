package app.login.model

/**
 * Each choice except skip and logout carries the source that started the login.
 */
sealed class LoginAction {
  data class EmailLogin(val email: String, val password: String, val source: String) : LoginAction()
  data class GoogleLogin(val source: String) : LoginAction()
  data class FacebookLogin(val source: String) : LoginAction()
  object SkipLogin : LoginAction()
  object Logout : LoginAction()
}
