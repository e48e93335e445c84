/*
 * Notifications published by TrackMixedEventMapper when a mix changes or finishes.
 */
package app.dradelix

sealed class TrackMixedEvent {
    object MixChangedEvent : TrackMixedEvent()
    object MixFinishedEvent : TrackMixedEvent()
}
