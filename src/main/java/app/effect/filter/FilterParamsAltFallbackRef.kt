package app.effect.filter

import app.fx.store.FxFeature
import r.a.a.i0

/**
 * Type key for the FxFeature result of FilterModule's non-Academy state factory.
 */
class FilterParamsAltFallbackRef: i0<FxFeature>()
