/*
 * Subclasses i0 with AppsFlyerAttributionRepository, which ProviderFactory resolves with a null
 * tag.
 */
package app.dependency

import app.promo.attribution.model.AppsFlyerAttributionRepository
import r.a.a.i0

internal class ShopTypeRef : i0<AppsFlyerAttributionRepository>()
