/*
 * Module-internal anonymous i0 subclass whose declared supertype fixes the argument as
 * PlaybackFeatureImpl.
 */
package app.audio

import app.player.playback2.PlaybackFeatureImpl
import r.a.a.i0

internal val VisualizerConfigRef = object : i0<PlaybackFeatureImpl>() {}
