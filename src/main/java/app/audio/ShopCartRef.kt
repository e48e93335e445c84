/*
 * Member-less internal subclass of i0 that fixes its type argument to PlaybackFeature.
 */
package app.audio

import app.player.playback2.PlaybackFeature
import r.a.a.i0

internal class ShopCartRef : i0<PlaybackFeature>()
