/*
 * Subclass of i0 with ControllerSource.ControllerA as type argument, the deck A factory argument.
 */
package app.controller

import app.track.model2.MixerSource.ControllerSource
import r.a.a.i0

internal class PlayerStateRef : i0<ControllerSource.ControllerA>()
