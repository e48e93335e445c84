/*
 * Empty i0 subclass whose type argument is ConfigHelperHolder, adding no members.
 */
package app.promo.di

import app.promo.config.ConfigHelperHolder
import r.a.a.i0

class ConfigHelperHolderTypeRef : i0<ConfigHelperHolder>()
