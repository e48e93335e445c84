/*
 * Captures the Android Context type as a generic type key.
 */
package app.tidal.remote

import android.content.Context
import r.a.a.i0

class ContextTypeRef : i0<Context>()
