/*
 * Events the add-track fragment pushes on its relay; Idle is the only one.
 */
package app.addtrack.news.ui

sealed class AddTrackEvent {
    object Idle : AddTrackEvent()
}
