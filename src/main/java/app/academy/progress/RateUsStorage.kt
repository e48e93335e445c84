/*
 * Reads and writes the rate-us prompt state: a should-ask flag and an ask-later session number.
 */
package app.academy.progress

import io.reactivex.Observable

interface RateUsStorage {

    fun observeNeedToAskRateUs(): Observable<Boolean>

    fun setNeedToAskRateUs(needToAskRateUs: Boolean)

    fun observeAskLaterSession(): Observable<Int>

    fun setAskLaterSession(session: Int)

}
