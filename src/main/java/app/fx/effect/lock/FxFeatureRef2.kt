/*
 * Declares an empty i0 subclass whose generic superclass argument is FxFeature.
 */
package app.fx.effect.lock

import app.fx.store.FxFeature
import r.a.a.i0

internal class FxFeatureRef2 : i0<FxFeature>()
