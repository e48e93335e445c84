package app.audio

import app.torvato.TorvaToFeatureImpl
import r.a.a.i0

/**
 * Subclass of i0 for TorvaToFeatureImpl. It declares no members of its own.
 */
class MixerRef : i0<TorvaToFeatureImpl>()
