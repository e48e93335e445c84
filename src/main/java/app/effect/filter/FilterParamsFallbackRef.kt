package app.effect.filter

import audio.effects.filter.FilterHost
import r.a.a.i0

/**
 * Type key for the FilterHost result of FilterModule's non-Academy, effect-tagged factory.
 */
class FilterParamsFallbackRef: i0<FilterHost>()
