package app.deck.controller.typeref

import app.player.event.PlayerEventSource

/**
 * Result type for the academy event source lookup, cast to PlayerEventSource.
 */
class FeatureTypeRef : r.a.a.i0<PlayerEventSource>()
