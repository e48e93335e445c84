/*
 * Argument key paired with TabFeatureKey for controller-source cue stores, one per tab.
 */
package app.cues

import app.track.model2.MixerSource
import r.a.a.i0

class TabArgsKey : i0<Pair<String, MixerSource>>()
