package app.tracking

/**
 * Told when a tracked page is left and when the app goes to or comes back from the background
 * (PageTrackingSession).
 */
interface TrackingSessionListener {

    fun stopTracking(reason: CloseReason)

    fun onVisibilityChanged(foregrounded: Boolean)

    /** Why a tracked page was left; its value is sent as the session's "reason". */
    class CloseReason(val value: String)
}
