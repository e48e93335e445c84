/*
 * Empty subclass of i0 fixed to the AppsflyerAttributionFBRepository type, adding no members.
 */
package app.promo.di

import app.promo.attribution.base.AppsflyerAttributionFBRepository
import r.a.a.i0

class ServiceTypeBinding : i0<AppsflyerAttributionFBRepository>()
