package app.promo.di

import r.a.a.r0.v_2
import x.a.c0.c
import x.a.d
import x.a.f
import x.a.i0.b

/**
 * The latch completes when either close or onComplete is called, since both forward to the
 * subject.
 */
class SharedPromoLatch(val subject: b = b.create()) : f by subject, d, v_2 {
    override fun close() = subject.onComplete()

    override fun onComplete() = subject.onComplete()

    override fun onError(error: Throwable) = subject.onError(error)

    /**
     * Non-terminated subjects leave the disposable untouched and still live.
     */
    override fun onSubscribe(disposable: c) {
        // Subscriptions arriving after the subject has terminated are disposed right away
        if (subject.hasComplete() || subject.hasThrowable()) {
            disposable.dispose()
        }
    }
}
