/*
 * Kodein type token that keeps the PlayingHistoryFeature type argument at runtime for binding
 * lookups.
 */
package app.search.ui

import player.track.PlayingHistoryFeature
import org.kodein.di.TypeReference

class PlayingHistoryTypeToken : TypeReference<PlayingHistoryFeature>()
