package app.academy.practice2

import app.player.event.PlayerEventSource
import r.a.a.i0

// Type token for PlayerEventSource.
class TopicStateSaver : i0<PlayerEventSource>()
