/*
 * A second Kodein type token for ScreenType, of the same type as CueStateTypeRef.
 */
package app.openfile

import app.track.model2.ScreenType
import org.kodein.di.TypeReference

class CueStateTypeRef2 : TypeReference<ScreenType>()
