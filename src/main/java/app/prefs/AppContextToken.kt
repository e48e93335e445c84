/*
 * Fixes the Context type argument; AppPreferencesFactory passes an instance to TT to resolve the
 * bound Context.
 */
package app.prefs

import android.content.Context
import r.a.a.i0

class AppContextToken : i0<Context>()
