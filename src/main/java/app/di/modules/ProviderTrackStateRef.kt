/*
 * Empty subclass fixing i0's type argument to TidalSubscriptionFeatureImpl, which
 * MultitonGraphFactory builds.
 */
package app.di.modules

import app.account.session.TidalSubscriptionFeatureImpl
import r.a.a.i0

class ProviderTrackStateRef : i0<TidalSubscriptionFeatureImpl>()
