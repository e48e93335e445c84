/*
 * Type key that FxFilterFragment wraps in TT to fetch its EffectBindings<FilterParams>.
 */
package app.effect.filter

import app.fx.base.EffectBindings
import audio.effects.filter.FilterParams
import r.a.a.i0

class EffectBinderRef : i0<EffectBindings<FilterParams>>()
