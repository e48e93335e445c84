/*
 * Maps each add-track event to a playback animation; Idle becomes Idle, the only case.
 */
package app.addtrack.news.ui

object ClickEventMapper : (AddTrackEvent) -> PlaybackAnimation {
    override fun invoke(event: AddTrackEvent): PlaybackAnimation {
        return when (event) {
            AddTrackEvent.Idle -> PlaybackAnimation.Idle
        }
    }
}
