/*
 * Implements RewardProvider as a stub that refuses every reward. It has no source ids and ignores
 * lifecycle and placement calls. It reports that nothing can be rewarded and answers each request
 * with false.
 */
package app.ads.advt.manager

import android.app.Activity
import app.unlock.model.Unlockable
import x.a.w_2

class DenyingRewardProvider : RewardProvider {

  override val sourceIds: Set<String>
    get() = emptySet()

  override fun attachActivity(activity: Activity) {
  }

  override fun start() {
  }

  override fun canReward(reward: Unlockable): Boolean {
    return false
  }

  override fun requestReward(reward: Unlockable, impressionSource: String): w_2<Boolean> {
    return w_2.just(false)
  }

  override fun pause() {
  }

  override fun setPlacement(placement: AdsPlacement) {
  }
}
