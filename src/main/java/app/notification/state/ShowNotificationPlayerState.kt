/*
 * Holds a single flag for whether the player notification shows, defaulting to true.
 */
package app.notification.state

data class ShowNotificationPlayerState(@JvmField val show: Boolean = true)
