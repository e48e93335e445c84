/*
 * Maps token state to true for a non-empty access token, false for an empty one, and null when
 * there is no token.
 */
package app.login.ui

import app.account.reset.TidalAccessTokenState

object AccessTokenPresentMapper : (TidalAccessTokenState) -> Boolean? {
    override fun invoke(state: TidalAccessTokenState) = state.accessToken?.isNotEmpty()
}
