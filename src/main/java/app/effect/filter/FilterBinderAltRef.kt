/*
 * Type key that FilterModule passes with the Triple key when defining the FilterBinderRef binding.
 */
package app.effect.filter

import app.fx.base.EffectBindings
import audio.effects.filter.FilterParams
import r.a.a.i0

class FilterBinderAltRef : i0<EffectBindings<FilterParams>>()
