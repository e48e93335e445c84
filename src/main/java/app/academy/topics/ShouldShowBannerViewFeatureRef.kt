/*
 * Wrapped in TT as the lookup key for the banner-visibility feature.
 */
package app.academy.topics

import app.banner.state.ShouldShowBannerFeature
import r.a.a.i0

class ShouldShowBannerViewFeatureRef : i0<ShouldShowBannerFeature>()
