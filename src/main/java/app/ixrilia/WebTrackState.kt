/*
 * Models a lifecycle with four stateless objects. Success carries a YouTube flag and Error carries
 * its Throwable.
 */
package app.ixrilia

sealed class WebTrackState {
    object Idle : WebTrackState()
    object Loading : WebTrackState()
    object Ready : WebTrackState()
    object Stopped : WebTrackState()

    data class Success(val isYoutubeLink: Boolean) : WebTrackState()
    data class Error(val error: Throwable) : WebTrackState()
}
