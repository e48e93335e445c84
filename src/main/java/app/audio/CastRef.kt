/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as VolumeFeature from
 * app.audio.volume.
 */
package app.audio

import app.audio.volume.VolumeFeature
import r.a.a.i0

val CastRef = object : i0<VolumeFeature>() {}
