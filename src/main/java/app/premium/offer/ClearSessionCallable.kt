package app.premium.offer

import java.util.concurrent.Callable

/** Run off the main thread by PromoBillingManager.close: drops the billing client. */
class ClearSessionCallable(private val owner: PromoBillingManager) : Callable<Unit> {
    override fun call() {
        owner.clearClient()
    }
}
