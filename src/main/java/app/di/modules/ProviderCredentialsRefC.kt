/*
 * Empty subclass fixing i0's type argument to TidalSession, like the other credentials refs.
 */
package app.di.modules

import app.tidal.local.TidalSession
import r.a.a.i0

class ProviderCredentialsRefC : i0<TidalSession>()
