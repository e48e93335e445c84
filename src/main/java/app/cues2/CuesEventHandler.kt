package app.cues2

import app.deck.position.PositionFeature
import app.dj.cue.CueStore
import app.dj.cue.CueWish

/**
 * Receives [CuesEvent] from the view and translates them to [CueWish]
 * sent to the [CueStore] feature of the event's tab
 */
internal class CuesEventHandler(
    private val cuesFeatures: Map<CueTab, CueStore>,
    private val playPositionFeature: PositionFeature,
) : io.reactivex.functions.Consumer<CuesEvent> {

    override fun accept(
        event: CuesEvent,
    ) {
        event.let { action ->
            if (action is CuesEvent.TouchDown) {
                // getValue throws NoSuchElementException when the tab has no store in
                // cuesFeatures.
                val cueFeature = cuesFeatures.getValue(action.tab)
                // With no cue stored yet, the press saves the current play position as a
                // non-looping cue.
                if (cueFeature.state.positionPercent == null) {
                    cueFeature.accept(
                        CueWish.SetCue(
                            positionPercent = playPositionFeature.state,
                            inBeat = false,
                        ),
                    )
                } else {
                    // With a cue already set, the same store gets SeparatorSeek and then CuePress,
                    // in that order.
                    cueFeature.accept(CueWish.SeparatorSeek)
                    cueFeature.accept(CueWish.CuePress)
                }
            } else if (action is CuesEvent.TouchUp) {
                cuesFeatures.getValue(action.tab)
                    .accept(
                        CueWish.CueRelease,
                    )
            } else if (action is CuesEvent.Clear) {
                // Clear removes the cue by setting a null position, and inBeat keeps its default.
                cuesFeatures.getValue(action.tab)
                    .accept(
                        CueWish.SetCue(
                            positionPercent = null,
                        ),
                    )
            }
        }
    }
}
