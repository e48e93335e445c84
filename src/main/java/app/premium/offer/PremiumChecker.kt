/*
 * Adapts a stream of premium status to a synchronous condition check: isSatisfied waits for the
 * stream's first value.
 */
package app.premium.offer

import app.conditions.ConditionCheck
import java.io.Closeable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

internal class PremiumChecker(
    private val getHasPremium: () -> Observable<Boolean>
) : ConditionCheck, Closeable {

    private val disposables = CompositeDisposable()

    override fun isSatisfied(): Boolean {
        // blockingFirst parks the calling thread until the observable emits, and throws if it
        // completes empty.
        return getHasPremium().blockingFirst()
    }

    override fun close() = disposables.dispose()
}
