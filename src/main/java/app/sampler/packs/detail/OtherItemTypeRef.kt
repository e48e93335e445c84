/*
 * Declares a private, file-level subclass of i0 typed with PlaybackFeature.
 */
package app.sampler.packs.detail

import app.player.playback2.PlaybackFeature
import r.a.a.i0

private class OtherItemTypeRef : i0<PlaybackFeature>()
