/*
 * null means not loaded yet; otherwise holds the repository's answer.
 */
package app.premium.map

data class HasPrivacySettingsState(
    val hasPrivacy: Boolean? = null
)
