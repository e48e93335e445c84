/*
 * IsLogged reads the stored tokens; Logout clears the tokens and the playback cache.
 */
package app.account.reset

sealed class TidalAccessTokenWish {

    object IsLogged : TidalAccessTokenWish()
    object Logout : TidalAccessTokenWish()
}
