package app.effect.filter

import app.fx.store.FxFeature
import r.a.a.i0

/**
 * Type key for the FxFeature result of FilterModule's Academy state factory.
 */
class FilterParamsAltRef : i0<FxFeature>()
