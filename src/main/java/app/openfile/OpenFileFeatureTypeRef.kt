/*
 * Kodein type token for LoadFeature, keeping the generic type for lookup.
 */
package app.openfile

import app.deck.load.LoadFeature
import org.kodein.di.TypeReference

class OpenFileFeatureTypeRef : TypeReference<LoadFeature>()
