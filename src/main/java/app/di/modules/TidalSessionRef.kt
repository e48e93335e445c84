/*
 * Kodein type token for TidalSession, used by MainComponentFactory and RepositoryFactory.
 */
package app.di.modules

import app.tidal.local.TidalSession
import org.kodein.di.TypeReference

class TidalSessionRef : TypeReference<TidalSession>()
