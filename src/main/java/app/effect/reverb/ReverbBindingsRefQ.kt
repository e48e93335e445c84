/*
 * Names the EffectBindings<ReverbParams> result type given to ReverbModule's first binding.
 */
package app.effect.reverb

import app.fx.base.EffectBindings
import app.effects.reverb.ReverbParams
import r.a.a.i0

internal class ReverbBindingsRefQ : i0<EffectBindings<ReverbParams>>()
