/*
 * Bundles the four features shared by both decks, which MixerFeatures hands to each deck's wiring
 * next to that deck's own features.
 */
package app.deck.features

import app.crossfade.CrossfadeFeature
import app.player.feature.syncbpm.SyncBpmFeature
import app.player.syncstreams.DjPlayerFeature
import app.dradelix.TrackMixedFeature

data class CommonFeatures(
    val syncBpmFeature: SyncBpmFeature,
    val crossfadeFeature: CrossfadeFeature,
    val syncBeatFeature: DjPlayerFeature,
    val trackMixedFeature: TrackMixedFeature,
)
