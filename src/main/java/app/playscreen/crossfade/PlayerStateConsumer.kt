/*
 * For each main-player value it is given, null included, it sends CheckMixAction to the owner's
 * trackMixedFeature and ignores the value itself.
 */
package app.playscreen.crossfade

import app.track.model2.MixerSource as DeckPlayer
import app.dradelix.TrackMixedAction

class PlayerStateConsumer(val owner: CrossfadeBinder) : (DeckPlayer?) -> Unit {
    override fun invoke(mainPlayer: DeckPlayer?) {
        owner.trackMixedFeature.accept(TrackMixedAction.CheckMixAction)
    }
}
