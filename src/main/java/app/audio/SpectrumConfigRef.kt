/*
 * Anonymous i0 subclass over the VolumeFeature from app.player.volume, imported as
 * DeckVolumeFeature.
 */
package app.audio

import app.player.volume.VolumeFeature as DeckVolumeFeature
import r.a.a.i0

val SpectrumConfigRef = object : i0<DeckVolumeFeature>() {}
