/*
 * Subclasses i0 with Context; PlayerDependenciesFactory looks up the app Context through it.
 */
package app.selrovex.djtracks.ui

import android.content.Context
import r.a.a.i0

class ContextKey : i0<Context>()
