/*
 * Fixes the Context type argument for i0, with the same declaration as AppContextToken and
 * AcademyContextToken.
 */
package app.prefs

import android.content.Context
import r.a.a.i0

class ContextToken : i0<Context>()
