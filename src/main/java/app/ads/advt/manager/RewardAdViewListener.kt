/*
 * When a container ad loads, stores its view as the owner's banner, which is null if the view is
 * not a MaxAdView. It then reapplies any remembered placement.
 */
package app.ads.advt.manager

import app.ads.Advt
import app.ads.AdvtListener
import app.ads.AdContainer
import com.applovin.mediation.ads.MaxAdView

internal class RewardAdViewListener(
        private val owner: MaxAdsHelper
) : AdvtListener() {
    override fun onAdLoaded(advt: Advt) {
        if (advt is AdContainer<*>) {
            owner.bannerView = advt.view as? MaxAdView
            owner.placementRef.get()?.let { owner.setPlacement(it) }
        }
    }
}
