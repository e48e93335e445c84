/*
 * Kodein type token for a Pair whose second element is ScreenType.
 */
package app.openfile

import app.track.model2.ScreenType
import org.kodein.di.TypeReference

class CueStateEventTypeRef : TypeReference<Pair<u.q.h, ScreenType>>()
