/*
 * Fixes i0 to TidalSession; ProviderGraphFactoryB wraps an instance in TT for its untagged session
 * lookup.
 */
package app.di.modules

import app.tidal.local.TidalSession
import r.a.a.i0

class ProviderCredentialsRefB : i0<TidalSession>()
