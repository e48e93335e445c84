/*
 * Events the menu fragment emits; its one case asks to open the user profile.
 */
package menu

sealed class MenuEvent {
    object OpenUserProfileEvent : MenuEvent()
}
