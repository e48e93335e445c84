/*
 * Subclass of i0 fixed to Context, which AmplitudeStoreFactory passes when resolving the context.
 */
package app.amplitude

import android.content.Context
import r.a.a.i0

class AmplitudeContextRef() : i0<Context>()
