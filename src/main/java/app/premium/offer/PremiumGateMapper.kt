package app.premium.offer

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Premium access follows the owned skus only: a user is premium once a real purchase is among
 * them, and unpaid otherwise, whatever the premium_access flag says.
 */
class PremiumGateMapper(private val owner: PromoBillingManager) : Function<Boolean, ObservableSource<Boolean>> {
    override fun apply(enabled: Boolean): ObservableSource<Boolean> =
        owner.observeBoughtIds()
            .map { it.isNotEmpty() }
            .startWith(false)
            .distinctUntilChanged()
}
