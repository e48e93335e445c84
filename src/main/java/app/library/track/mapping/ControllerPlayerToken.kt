/*
 * Declares a distinct i0 subclass parameterised with the ControllerB source.
 */
package app.library.track.mapping

import app.track.model2.MixerSource
import r.a.a.i0

class ControllerPlayerToken : i0<MixerSource.ControllerSource.ControllerB>()
