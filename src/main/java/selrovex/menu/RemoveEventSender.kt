/*
 * Callback that, when invoked, pushes a Delete event for its track into the popup's remove relay.
 */
package selrovex.menu

import app.library.storage.model.RawTrackInfo
import removetrack.RemoveTrackAction as RemoveTrackEvent

class RemoveEventSender(
    private val popup: TrackMorePopup,
    private val trackAction: RawTrackInfo
) : () -> Unit {

    override fun invoke() {
        popup.removeEvents.accept(RemoveTrackEvent.Delete(trackAction))
    }
}
