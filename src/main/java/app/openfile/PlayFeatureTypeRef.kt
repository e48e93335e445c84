/*
 * Kodein type token for PlayFeature, keeping the generic type for lookup.
 */
package app.openfile

import app.player.play.PlayFeature
import org.kodein.di.TypeReference

class PlayFeatureTypeRef : TypeReference<PlayFeature>()
