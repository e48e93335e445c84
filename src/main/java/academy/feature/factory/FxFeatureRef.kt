/*
 * Subclass of i0 typed to FxFeature, declaring no members of its own.
 */
package academy.feature.factory

import app.fx.store.FxFeature
import r.a.a.i0

class FxFeatureRef:i0<FxFeature>()
