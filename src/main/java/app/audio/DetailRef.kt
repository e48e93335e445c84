/*
 * Internal i0 subclass whose type argument is PlaybackRateFeatureImpl, with no body.
 */
package app.audio

import app.player.rate.PlaybackRateFeatureImpl
import r.a.a.i0

internal class DetailRef : i0<PlaybackRateFeatureImpl>()
