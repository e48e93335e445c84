/*
 * Subclasses i0 with PlayerEventSource; it keys the result of the openFileFeatureB factory.
 */
package app.selrovex.djtracks.ui

import app.player.event.PlayerEventSource
import r.a.a.i0

class OpenFileFeatureKeyB : i0<PlayerEventSource>()
