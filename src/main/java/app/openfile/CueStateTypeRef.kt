/*
 * Kodein type token for ScreenType, keeping the generic type for lookup.
 */
package app.openfile

import app.track.model2.ScreenType
import org.kodein.di.TypeReference

class CueStateTypeRef : TypeReference<ScreenType>()
