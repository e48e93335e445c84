/*
 * Anonymous i0 subclass narrowed to the nested MixerSource.ControllerSource.ControllerB type.
 */
package app.audio

import app.track.model2.MixerSource
import r.a.a.i0

val PlayerInfoVariantRefB = object : i0<MixerSource.ControllerSource.ControllerB>() {}
