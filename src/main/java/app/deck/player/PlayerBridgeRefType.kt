/*
 * Kodein type token whose type argument is PlayerBridge, the type DeckFeatureFactory returns.
 */
package app.deck.player

import org.kodein.di.TypeReference

internal class PlayerBridgeRefType: TypeReference<PlayerBridge>()
