package app.drive.browser

import promo.selrovex.enabledtabs.EnabledTabsFeature

/**
 * This is the type key the factory passes in to resolve selrovexEnabledTabsFeature.
 */
class SelrovexEnabledTabsTypeRef : r.a.a.i0<EnabledTabsFeature>()
