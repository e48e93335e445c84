/*
 * Empty class with Context as its type argument; DelayedManagerProvider and
 * EventLoggingStoreProvider build their Context lookups from it.
 */
package app.analytics6

import android.content.Context
import r.a.a.i0

class ContextRef : i0<Context>()
