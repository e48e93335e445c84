/*
 * Fixes i0's type argument to PlayerEventSource, the result AddTrackFactory looks up.
 */
package app.addtrack.news.ui

import app.player.event.PlayerEventSource
import r.a.a.i0

class StateTypeToken : i0<PlayerEventSource>()
