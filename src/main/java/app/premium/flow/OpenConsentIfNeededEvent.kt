/*
 * Events sent to subscribers: dialog closed with the repository's flag, or a failure.
 */
package app.premium.flow

sealed class OpenConsentIfNeededEvent {

    data class Closed(val wasShown: Boolean) : OpenConsentIfNeededEvent()
    data class Error(val error: Throwable) : OpenConsentIfNeededEvent()

}
