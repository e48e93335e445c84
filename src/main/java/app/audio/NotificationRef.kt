/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as PlaybackRateFeature.
 */
package app.audio

import app.player.rate.PlaybackRateFeature
import r.a.a.i0

val NotificationRef = object : i0<PlaybackRateFeature>() {}
