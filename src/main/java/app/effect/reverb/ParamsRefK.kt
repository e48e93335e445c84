/*
 * Names the ReverbEffect result type for the controller-branch Kodein factory lookup.
 */
package app.effect.reverb

import app.effects.reverb.ReverbEffect
import r.a.a.i0

internal class ParamsRefK : i0<ReverbEffect>()
