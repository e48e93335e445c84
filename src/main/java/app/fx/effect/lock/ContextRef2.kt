/*
 * Declares an empty i0 subclass whose generic superclass argument is Context.
 */
package app.fx.effect.lock

import android.content.Context
import r.a.a.i0

internal class ContextRef2 : i0<Context>()
