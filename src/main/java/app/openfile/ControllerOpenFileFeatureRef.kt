package app.openfile

import app.player.event.PlayerEventSource
import r.a.a.i0

/**
 * Typed by PlayerEventSource; its key fetches the deck's open-file feature.
 */
class ControllerOpenFileFeatureRef : i0<PlayerEventSource>()
