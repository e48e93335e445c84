/*
 * Kodein type token for TidalRemoteSource, resolved untagged by RepositoryFactory.
 */
package app.di.modules

import app.tidal.local.TidalRemoteSource
import org.kodein.di.TypeReference

class TidalStoreRef : TypeReference<TidalRemoteSource>()
