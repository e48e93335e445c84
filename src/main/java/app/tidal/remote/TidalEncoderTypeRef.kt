/*
 * Type key for TidalLoginChecker, used by TidalMp3EncoderProvider's container lookup.
 */
package app.tidal.remote

import app.tidal.local.TidalLoginChecker
import r.a.a.i0

class TidalEncoderTypeRef : i0<TidalLoginChecker>()
