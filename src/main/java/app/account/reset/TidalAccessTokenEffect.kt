/*
 * Results the actor emits: Success carries a token that may be null or empty, and Error carries
 * nothing.
 */
package app.account.reset

sealed class TidalAccessTokenEffect {

    data class Success(val token: String?) : TidalAccessTokenEffect()
    object Error : TidalAccessTokenEffect()
}
