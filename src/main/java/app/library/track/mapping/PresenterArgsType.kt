/*
 * Subclass of r.a.a.i0 holding the lifecycle, source and controller Triple that builds a
 * presenter.
 */
package app.library.track.mapping

import app.drive.tracks.TrackSource
import app.track.model2.MixerSource.ControllerSource

internal class PresenterArgsType : r.a.a.i0<Triple<u.q.h, TrackSource, ControllerSource>>()
