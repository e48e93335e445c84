/*
 * Kodein type token for TidalAccessTokenFeature, bound as a Singleton in TidalModule.
 */
package app.di.modules

import app.account.reset.TidalAccessTokenFeature
import org.kodein.di.TypeReference

class RepositoryRef : TypeReference<TidalAccessTokenFeature>()
