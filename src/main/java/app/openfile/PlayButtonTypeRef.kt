/*
 * Kodein type token for PlayButtonFeature, keeping the generic type for lookup.
 */
package app.openfile

import playbutton.PlayButtonFeature
import org.kodein.di.TypeReference

class PlayButtonTypeRef : TypeReference<PlayButtonFeature>()
