/*
 * ApplicationModule resolves its ConfigHelperHolderB through this token, with no tag.
 */
package app.di

import app.promo.config.ConfigHelperHolderB
import r.a.a.i0

class BillingLoaderToken : i0<ConfigHelperHolderB>()
