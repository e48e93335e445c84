package app.drive.browser

import app.banner.state.ShouldShowBannerFeature

/**
 * This is the type key the factory passes in to resolve shouldShowBannerViewFeature.
 */
class SelrovexTrackTypeRef : r.a.a.i0<ShouldShowBannerFeature>()
