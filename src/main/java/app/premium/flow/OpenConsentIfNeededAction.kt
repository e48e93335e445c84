/*
 * Single action: OpenIfNeeded carries the theme id given to the consent dialog.
 */
package app.premium.flow

sealed class OpenConsentIfNeededAction {

    data class OpenIfNeeded(val themeId: Int) : OpenConsentIfNeededAction()

}
