/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as OpenSamplesFeatureImpl.
 */
package app.audio

import app.player.opensamples.OpenSamplesFeatureImpl
import r.a.a.i0

val WaveformRef = object : i0<OpenSamplesFeatureImpl>() {}
