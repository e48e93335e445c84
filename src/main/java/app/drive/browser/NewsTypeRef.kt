package app.drive.browser

import app.rewarded.popup.RewardedPresenter

/**
 * This is the type key the factory passes in to resolve showRewardedPopupFeature.
 */
class NewsTypeRef : r.a.a.i0<RewardedPresenter>()
