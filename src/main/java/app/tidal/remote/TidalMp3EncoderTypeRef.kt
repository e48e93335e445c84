/*
 * Type key for TidalSession, used when TidalSessionProvider builds the remote repository.
 */
package app.tidal.remote

import app.tidal.local.TidalSession
import r.a.a.i0

class TidalMp3EncoderTypeRef : i0<TidalSession>()
