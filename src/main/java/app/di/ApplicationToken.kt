/*
 * ApplicationModule passes this to TT to resolve the Application.
 */
package app.di

import android.app.Application
import r.a.a.i0

class ApplicationToken : i0<Application>()
