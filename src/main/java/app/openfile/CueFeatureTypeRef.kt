/*
 * Kodein type token for CueStore, keeping the generic type for lookup.
 */
package app.openfile

import app.dj.cue.CueStore
import org.kodein.di.TypeReference

class CueFeatureTypeRef : TypeReference<CueStore>()
