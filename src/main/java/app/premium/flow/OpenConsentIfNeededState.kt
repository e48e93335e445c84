/*
 * showing is true from the Opened effect until Closed or Error.
 */
package app.premium.flow

data class OpenConsentIfNeededState(
    val showing: Boolean = false
)
