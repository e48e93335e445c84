/*
 * Subclass of i0 typed to LoopFeature, declaring no members of its own.
 */
package academy.feature.factory

import app.loop.LoopFeature
import r.a.a.i0

class LoopFeatureRef:i0<LoopFeature>()
