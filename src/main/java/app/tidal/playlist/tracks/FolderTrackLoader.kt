/*
 * Specializes i0 for PlayingHistoryFeature and adds no members of its own.
 */
package app.tidal.playlist.tracks

import player.track.PlayingHistoryFeature
import r.a.a.i0

class FolderTrackLoader : i0<PlayingHistoryFeature>()
