/*
 * Ignores its argument and returns a new RewardedPresenterImpl on every call, for RewardedModule's
 * binding.
 */
package app.rewarded

import app.rewarded.popup.RewardedPresenterImpl
import r.a.a.r0.p

internal object RewardedPresenterFactory : (p) -> RewardedPresenterImpl {
    override fun invoke(p1: p): RewardedPresenterImpl {
        return RewardedPresenterImpl()
    }

}
