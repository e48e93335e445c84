/*
 * Bodyless i0 subclass over Context, which PromoConfigFactory uses to fetch a Context.
 */
package app.promo.di

import android.content.Context
import r.a.a.i0

class ContextRef : i0<Context>()
