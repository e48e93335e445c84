/*
 * Events the login screen sends: failure, idle, or a received code.
 */
package app.tidal.login

sealed class TidalLoginEvents {
    object LoginFailed : TidalLoginEvents()
    object Idle : TidalLoginEvents()
    data class OnLoginCodeReceived(val code: String) : TidalLoginEvents()
}
