/*
 * Another empty i0 subclass with MixerSource as its type argument.
 */
package app.audio

import app.track.model2.MixerSource
import r.a.a.i0

class PlayerRefC : i0<MixerSource>()
