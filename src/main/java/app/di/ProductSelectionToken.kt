/*
 * An internal, empty i0 subclass typed to PremiumChecker.
 */
package app.di

import app.premium.offer.PremiumChecker
import r.a.a.i0

internal class ProductSelectionToken : i0<PremiumChecker>()
