/*
 * Type key under which FilterModule binds the provider of filter EffectBindings<FilterParams>.
 */
package app.effect.filter

import app.fx.base.EffectBindings
import audio.effects.filter.FilterParams
import r.a.a.i0

class FilterBinderRef : i0<EffectBindings<FilterParams>>()
