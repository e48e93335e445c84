/*
 * Subclasses i0 over MixerSource as a class distinct from the other PlayerViewRefs.
 */
package app.audio

import app.track.model2.MixerSource
import r.a.a.i0

internal class PlayerViewRefC : i0<MixerSource>()
