/*
 * Effects of one open attempt: Opened first, then Closed with the repository's flag, or Error.
 */
package app.premium.flow

sealed class OpenConsentIfNeededEffect {

    data class Error(val error: Throwable) : OpenConsentIfNeededEffect()
    object Opened : OpenConsentIfNeededEffect()
    data class Closed(val wasShown: Boolean) : OpenConsentIfNeededEffect()

}
