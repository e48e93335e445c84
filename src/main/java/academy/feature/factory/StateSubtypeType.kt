/*
 * Fixes i0's type argument to ControllerSource, the argument type of the opposite-controller
 * lookup.
 */
package academy.feature.factory

import app.track.model2.MixerSource
import r.a.a.i0

internal class StateSubtypeType : i0<MixerSource.ControllerSource>()
