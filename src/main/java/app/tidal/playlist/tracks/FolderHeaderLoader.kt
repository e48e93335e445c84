/*
 * Specializes i0 for PlayerEventSource and adds no members of its own.
 */
package app.tidal.playlist.tracks

import app.player.event.PlayerEventSource
import r.a.a.i0

class FolderHeaderLoader : i0<PlayerEventSource>()
