package app.drive.browser

import app.purchase.premium.GetHasPremiumFeature

/**
 * This is the type key the factory passes in to resolve getHasPremiumFeature.
 */
class SelrovexDeviceTypeRef : r.a.a.i0<GetHasPremiumFeature>()
