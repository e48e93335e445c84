/*
 * Bodyless i0 subclass over Application, which PromoManagerFactory uses for its Application
 * lookup.
 */
package app.promo.di

import android.app.Application
import r.a.a.i0

class ApplicationRef : i0<Application>()
