/*
 * Defines the contract for reward sources: attach an activity, start, pause, set a placement, and
 * check or request an unlock.
 */
package app.ads.advt.manager

import android.app.Activity
import app.unlock.model.Unlockable
import x.a.w_2

interface RewardProvider {

  val sourceIds: Set<String>

  fun attachActivity(activity: Activity)

  fun start()

  fun canReward(reward: Unlockable): Boolean

  fun requestReward(reward: Unlockable, impressionSource: String): w_2<Boolean>

  fun pause()

  fun setPlacement(placement: AdsPlacement)
}
