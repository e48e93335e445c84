/*
 * i0 subclass typed to LoopFeature: the output of the academy lookup.
 */
package app.loop.auto

import app.loop.LoopFeature
import r.a.a.i0

class LoopFeatureRef : i0<LoopFeature>()
