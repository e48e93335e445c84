/*
 * Backs RateUsStorage with AppPreferences fields. Each observe method wraps one preference read in
 * Observable.fromCallable, so the value is read at subscription time and emitted once before
 * completing. Later setter calls are not pushed to existing subscribers.
 */
package app.academy.progress

import app.prefs.AppPreferences
import io.reactivex.Observable

class RateUsStorageImpl(@JvmField val prefs: AppPreferences) : RateUsStorage {

    override fun observeNeedToAskRateUs(): Observable<Boolean> {
        return Observable.fromCallable { prefs.isNeedToAskRateUs }
    }

    override fun setNeedToAskRateUs(needToAskRateUs: Boolean) {
        prefs.isNeedToAskRateUs = needToAskRateUs
    }

    override fun observeAskLaterSession(): Observable<Int> {
        return Observable.fromCallable { prefs.askLaterSession }
    }

    override fun setAskLaterSession(session: Int) {
        prefs.askLaterSession = session
    }

}
