/*
 * Specializes i0 for MixerSource.ControllerSource.ControllerA and adds no members of its own.
 */
package app.tidal.playlist.tracks

import app.track.model2.MixerSource
import r.a.a.i0

class FolderItemLoader : i0<MixerSource.ControllerSource.ControllerA>()
