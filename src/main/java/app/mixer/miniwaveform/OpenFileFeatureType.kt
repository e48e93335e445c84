/*
 * Names i0 with PlayerEventSource as its type argument in an argument-free subclass.
 */
package app.mixer.miniwaveform

import app.player.event.PlayerEventSource

class OpenFileFeatureType : r.a.a.i0<PlayerEventSource>()
