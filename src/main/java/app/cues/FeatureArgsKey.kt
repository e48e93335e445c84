/*
 * Argument key that ToolsFeatureFactory pairs with FeatureKey when it builds academy cue stores.
 */
package app.cues

import app.track.model2.MixerSource
import r.a.a.i0

class FeatureArgsKey : i0<Pair<String, MixerSource>>()
