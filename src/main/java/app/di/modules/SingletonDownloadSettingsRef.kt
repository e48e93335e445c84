/*
 * Fixes i0 to PlaybackFeature; SingletonGraphFactory uses it for its untagged PlaybackFeature
 * lookup.
 */
package app.di.modules

import app.tidal.playback.PlaybackFeature
import r.a.a.i0

class SingletonDownloadSettingsRef : i0<PlaybackFeature>()
