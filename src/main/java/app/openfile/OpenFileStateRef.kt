/*
 * Fixes r.a.a.i0's type argument to PlayerEventSource, with no members of its own.
 */
package app.openfile

import app.player.event.PlayerEventSource

class OpenFileStateRef : r.a.a.i0<PlayerEventSource>()
