/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as Android's Context.
 */
package app.audio

import android.content.Context
import r.a.a.i0

val ContextRef = object : i0<Context>() {}
