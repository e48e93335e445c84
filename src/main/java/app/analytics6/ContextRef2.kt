/*
 * Names i0<Context> through an empty subclass that adds nothing.
 */
package app.analytics6

import android.content.Context
import r.a.a.i0

class ContextRef2 : i0<Context>()
