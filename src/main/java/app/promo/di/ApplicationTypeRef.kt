/*
 * Empty subclass of i0 that fixes its type argument to Application.
 */
package app.promo.di

import android.app.Application
import r.a.a.i0

class ApplicationTypeRef : i0<Application>()
