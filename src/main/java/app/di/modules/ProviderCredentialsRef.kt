/*
 * Fixes i0 to TidalSession; ProviderGraphFactory wraps an instance in TT for its untagged session
 * lookup.
 */
package app.di.modules

import app.tidal.local.TidalSession
import r.a.a.i0

class ProviderCredentialsRef : i0<TidalSession>()
