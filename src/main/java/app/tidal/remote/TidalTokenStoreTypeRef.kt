/*
 * Type key for DjApiFactory, used by TidalSessionProvider to fetch the REST API factory.
 */
package app.tidal.remote

import app.api.DjApiFactory
import r.a.a.i0

class TidalTokenStoreTypeRef : i0<DjApiFactory>()
