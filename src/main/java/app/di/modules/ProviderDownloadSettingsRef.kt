/*
 * Empty subclass fixing i0's type argument to PlaybackFeature.
 */
package app.di.modules

import app.tidal.playback.PlaybackFeature
import r.a.a.i0

class ProviderDownloadSettingsRef : i0<PlaybackFeature>()
