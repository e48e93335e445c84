/*
 * Wrapped in TT, it keys the DI lookup of ShouldShowBannerFeature.
 */
package academy.selectedtopic

import app.banner.state.ShouldShowBannerFeature
import r.a.a.i0

class ShouldShowBannerViewFeatureRef: i0<ShouldShowBannerFeature>()
