/*
 * Holds the access token: null until the first Success, and an empty string after logout or when
 * no refresh token is stored.
 */
package app.account.reset

data class TidalAccessTokenState(
    val accessToken: String? = null
)
