/*
 * Handles events in the rewarded flow, and only for RewardedAd instances. When one closes, it asks
 * the manager for another rewarded video from the same shown source. When one fails to load, it
 * records the error through the owner's loading logger.
 */
package app.ads.advt.manager

import app.ads.Advt
import app.ads.AdvtError
import app.ads.AdvtListener
import app.ads.AdvtManager
import app.ads.AdvtType
import app.ads.rewarded.RewardedAd

class RewardAdListener(
        private val adManager: AdvtManager,
        private val owner: MaxAdsHelper
) : AdvtListener() {
    override fun onAdClosed(advt: Advt) {
        if (advt is RewardedAd) {
            adManager.requestAdvt(AdvtType.REWARDED_VIDEO, advt.shownSource, null)
        }
    }

    override fun onAdFailedToLoad(advt: Advt, error: AdvtError) {
        if (advt is RewardedAd) {
            owner.adLoadedLogger.trackLoadingError(
                    "ad_fail_rewarded", advt.advtId, advt.loadingSource.sourceName,
                    advt.unitId, error.message
            )
        }
    }
}
