/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as CrossfadeFeatureImpl.
 */
package app.audio

import app.crossfade.CrossfadeFeatureImpl
import r.a.a.i0

val VisualizerRef = object : i0<CrossfadeFeatureImpl>() {}
