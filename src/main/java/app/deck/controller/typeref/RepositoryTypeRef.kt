/*
 * Names PlayerEventSource as the result type of the non-academy event-source lookup in
 * WaveformFactory.
 */
package app.deck.controller.typeref

import app.player.event.PlayerEventSource

class RepositoryTypeRef : r.a.a.i0<PlayerEventSource>()
