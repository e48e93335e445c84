/*
 * Empty i0 subclass whose type argument is MixerSource, with no body.
 */
package app.audio

import app.track.model2.MixerSource
import r.a.a.i0

class PlayerRef : i0<MixerSource>()
