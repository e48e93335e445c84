/*
 * Kodein type token for TidalState, keeping the generic type for lookup.
 */
package app.openfile

import app.state.TidalState
import org.kodein.di.TypeReference

class TidalStateTypeRef : TypeReference<TidalState>()
