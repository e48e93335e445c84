/*
 * Empty i0 subclass whose type argument is PrivacyParamsProvider, adding no members.
 */
package app.promo.di

import app.promo.config.PrivacyParamsProvider
import r.a.a.i0

class PrivacyParamsProviderTypeRef : i0<PrivacyParamsProvider>()
