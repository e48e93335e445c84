/*
 * Marks PlayerEventSource as the result of the CONTROLLER_A open-file factory.
 */
package app.syroria.viewmodel

import app.player.event.PlayerEventSource
import r.a.a.i0

class OpenFileFeatureRefA : i0<PlayerEventSource>()
