/*
 * Kodein type token for PositionFeature, keeping the generic type for lookup.
 */
package app.openfile

import app.deck.position.PositionFeature
import org.kodein.di.TypeReference

class CueControllerTypeRef : TypeReference<PositionFeature>()
