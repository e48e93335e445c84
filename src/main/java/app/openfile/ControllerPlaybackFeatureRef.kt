package app.openfile

import app.tidal.playback.PlaybackFeature
import r.a.a.i0

/**
 * Its key fetches the PlaybackFeature handed to the deck presenter.
 */
class ControllerPlaybackFeatureRef : i0<PlaybackFeature>()
