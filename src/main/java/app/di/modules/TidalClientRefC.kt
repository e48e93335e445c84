/*
 * Kodein type token for TidalApi, used by QueryFactory's untagged lookup.
 */
package app.di.modules

import app.tidal.local.TidalApi
import org.kodein.di.TypeReference

class TidalClientRefC : TypeReference<TidalApi>()
