/*
 * Subclass of i0 with TrackMixedFeature as type argument, used by ControllerFactory.
 */
package app.controller

import app.dradelix.TrackMixedFeature
import r.a.a.i0

internal class TrackListRef : i0<TrackMixedFeature>()
