/*
 * Subclass of i0 with ControllerSource.ControllerB as type argument, the deck B factory argument.
 */
package app.controller

import app.track.model2.MixerSource.ControllerSource
import r.a.a.i0

internal class PlayerStatusRef : i0<ControllerSource.ControllerB>()
