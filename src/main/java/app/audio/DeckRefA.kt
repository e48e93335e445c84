/*
 * Declares an empty i0 subclass over MixerSource, a class distinct from DeckRefB.
 */
package app.audio

import app.track.model2.MixerSource
import r.a.a.i0

class DeckRefA : i0<MixerSource>()
