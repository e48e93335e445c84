/*
 * Fixes i0 to TidalSession; MultitonGraphFactory uses it for its untagged session lookup.
 */
package app.di.modules

import app.tidal.local.TidalSession
import r.a.a.i0

class SingletonCredentialsRefC : i0<TidalSession>()
