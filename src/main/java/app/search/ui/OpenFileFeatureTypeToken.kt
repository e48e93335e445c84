/*
 * Kodein type token that keeps the PlayerEventSource type argument at runtime for binding lookups.
 */
package app.search.ui

import app.player.event.PlayerEventSource
import org.kodein.di.TypeReference

class OpenFileFeatureTypeToken: TypeReference<PlayerEventSource>()
