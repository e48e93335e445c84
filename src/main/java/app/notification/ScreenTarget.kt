/*
 * Destinations that NotificationType.screenFor chooses among; DEFAULT is returned only for a null
 * type.
 */
package app.notification

enum class ScreenTarget {
    DEFAULT,
    PUSH_OFFER_SCREEN,
    UNSUBSCRIBE_OFFER_SCREEN,
    ACADEMY_MAIN_SCREEN
}
