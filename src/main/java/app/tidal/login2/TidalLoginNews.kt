/*
 * Events the login feature publishes: a URL to open, two kinds of failure, success and cancel.
 */
package app.tidal.login2

sealed class TidalLoginNews {
    data class OpenWebUrl(val url: String) : TidalLoginNews()
    object Error : TidalLoginNews()
    object InternetError : TidalLoginNews()
    object Success : TidalLoginNews()
    object Cancel : TidalLoginNews()
}
