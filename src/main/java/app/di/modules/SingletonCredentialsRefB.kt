/*
 * Fixes i0 to TidalSession; SingletonGraphFactoryB uses it for its untagged session lookup.
 */
package app.di.modules

import app.tidal.local.TidalSession
import r.a.a.i0

class SingletonCredentialsRefB : i0<TidalSession>()
