/*
 * Type key RateUsDepsProvider uses to resolve the Android Context.
 */
package app.rateus

import android.content.Context
import r.a.a.i0

class ContextRef : i0<Context>()
