/*
 * Implements RewardProvider as a stub that grants every reward. It has no source ids and ignores
 * lifecycle and placement calls. It reports that anything can be rewarded and answers each request
 * with true.
 */
package app.ads.advt.manager

import android.app.Activity
import app.unlock.model.Unlockable
import x.a.w_2

class GrantingRewardProvider : RewardProvider {

  override val sourceIds: Set<String>
    get() = emptySet()

  override fun attachActivity(activity: Activity) {
  }

  override fun start() {
  }

  override fun canReward(reward: Unlockable): Boolean {
    return true
  }

  override fun requestReward(reward: Unlockable, impressionSource: String): w_2<Boolean> {
    return w_2.just(true)
  }

  override fun pause() {
  }

  override fun setPlacement(placement: AdsPlacement) {
  }
}
