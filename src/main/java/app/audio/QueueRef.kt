/*
 * Module-internal anonymous i0 subclass whose declared supertype fixes the argument as
 * PlayFeatureImpl.
 */
package app.audio

import app.player.play.PlayFeatureImpl
import r.a.a.i0

internal val QueueRef = object : i0<PlayFeatureImpl>() {}
