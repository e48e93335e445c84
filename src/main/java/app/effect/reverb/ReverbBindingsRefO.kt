/*
 * Names the EffectBindings<ReverbParams> type that ReverbModule uses as a binding key.
 */
package app.effect.reverb

import app.fx.base.EffectBindings
import app.effects.reverb.ReverbParams
import r.a.a.i0

internal class ReverbBindingsRefO : i0<EffectBindings<ReverbParams>>()
