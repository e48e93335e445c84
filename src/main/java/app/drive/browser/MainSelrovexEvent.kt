package app.drive.browser

/**
 * Events of the library screen for the rewarded promo store; Empty is sent when the rewarded popup
 * is taken away.
 */
sealed class MainSelrovexEvent {
    object Empty : MainSelrovexEvent()
}
