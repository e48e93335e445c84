/*
 * Fixes i0 to TidalSession; SingletonGraphFactory uses it for its untagged session lookup.
 */
package app.di.modules

import app.tidal.local.TidalSession
import r.a.a.i0

class SingletonCredentialsRef : i0<TidalSession>()
