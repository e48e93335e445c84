/*
 * Kodein type token for PositionFeature, of the same type as CueControllerTypeRef.
 */
package app.openfile

import app.deck.position.PositionFeature
import org.kodein.di.TypeReference

class PlaybackControlTypeRef : TypeReference<PositionFeature>()
