/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as FxFeature.
 */
package app.audio

import app.fx.store.FxFeature
import r.a.a.i0

val TrackRef = object : i0<FxFeature>() {}
