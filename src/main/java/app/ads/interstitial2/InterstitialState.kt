package app.ads.interstitial2

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Whether an interstitial is on screen: AdListenerAdapter sets it on open and close, the practice
 * screens read it. Nothing is on screen at first.
 */
class InterstitialState {

    @JvmField
    val visibleRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    @JvmField
    val interstitialVisible: Observable<Boolean> = visibleRelay.hide()
}
