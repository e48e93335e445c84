/*
 * Empty i0 subclass whose type argument is EmptyConfigHolder, adding no members.
 */
package app.promo.di

import app.promo.config.EmptyConfigHolder
import r.a.a.i0

class EmptyConfigHolderTypeRef : i0<EmptyConfigHolder>()
