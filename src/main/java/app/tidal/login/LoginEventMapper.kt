/*
 * Maps login screen events to feature actions: Idle opens the login page, a received code
 * authorizes, and failure cancels.
 */
package app.tidal.login

import app.tidal.login2.LoginAction

object LoginEventMapper : (TidalLoginEvents) -> LoginAction {

    override fun invoke(event: TidalLoginEvents): LoginAction = when (event) {
        TidalLoginEvents.Idle -> LoginAction.OpenLoginPage
        is TidalLoginEvents.OnLoginCodeReceived -> LoginAction.AuthorizeWithCode(event.code)
        TidalLoginEvents.LoginFailed -> LoginAction.CancelRequest
    }
}
