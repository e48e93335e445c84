package app.audio

import app.dradelix.TrackMixedFeature
import r.a.a.i0

/**
 * MainPlayerFactory casts the lookup under this key to TrackMixedFeature.
 */
class TrackMixedRef : i0<TrackMixedFeature>()
