/*
 * Type key for the FxFeature built by the non-academy factory branch.
 */
package app.fx.effect.lock

import app.fx.store.FxFeature

class FxFeatureRef : r.a.a.i0<FxFeature>()
