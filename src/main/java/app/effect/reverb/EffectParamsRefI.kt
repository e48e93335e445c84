/*
 * Names the FxFeature result type for the controller-branch Kodein factory lookup.
 */
package app.effect.reverb

import app.fx.store.FxFeature
import r.a.a.i0

internal class EffectParamsRefI : i0<FxFeature>()
