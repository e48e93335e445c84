/*
 * Empty subclass of i0 fixed to the DjUserLevelSource type, with no members of its own.
 */
package app.promo.di

import app.promo.config.DjUserLevelSource
import r.a.a.i0

class PromoRepositoryTypeBinding : i0<DjUserLevelSource>()
