/*
 * Effects the consent screen can emit; Open carries a theme id.
 */
package app.consent.effects

sealed class ConsentEffect {
    data class Open(val themeId: Int) : ConsentEffect()
}
