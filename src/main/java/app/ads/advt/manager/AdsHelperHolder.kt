/*
 * Shares the current RewardProvider through a BehaviorSubject, so late subscribers get the latest
 * one; closing the scope completes the stream.
 */
package app.ads.advt.manager

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.kodein.di.bindings.ScopeCloseable

class  AdsHelperHolder : ScopeCloseable {

    @JvmField val adsHelperSubject = BehaviorSubject.create<RewardProvider>()
    val adsHelperObservable: Observable<RewardProvider> = adsHelperSubject.hide()

    override fun close() {
        adsHelperSubject.onComplete()
    }
}
