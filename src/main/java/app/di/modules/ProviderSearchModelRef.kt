/*
 * Empty subclass fixing i0's type argument to TidalSubscriptionFeature.
 */
package app.di.modules

import app.account.session.TidalSubscriptionFeature
import r.a.a.i0

class ProviderSearchModelRef : i0<TidalSubscriptionFeature>()
