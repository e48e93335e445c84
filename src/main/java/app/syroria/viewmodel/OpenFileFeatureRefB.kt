/*
 * Marks PlayerEventSource as the result of the CONTROLLER_B open-file factory.
 */
package app.syroria.viewmodel

import app.player.event.PlayerEventSource
import r.a.a.i0

class OpenFileFeatureRefB : i0<PlayerEventSource>()
