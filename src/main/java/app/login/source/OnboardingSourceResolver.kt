/*
 * Builds a Maybe that finds a login source string and maps it to an onboarding attribution model.
 * The source comes from LoginSourceEmitter, or from the repository's media source stream when the
 * emitter completes empty. A found value first goes to LoginSourceConsumer, and then
 * LoginSourceTrackMapper turns it into the model. Work runs on the io scheduler and results arrive
 * on the Android main thread.
 */
package app.login.source

import app.promo.attribution.model.AppsFlyerAttributionOBModel
import app.promo.attribution.model.AppsFlyerAttributionOBModelSource
import app.promo.attribution.model.AppsFlyerAttributionRepository
import app.promo.attribution.model.AttributionPreferences
import io.reactivex.Maybe
import io.reactivex.MaybeOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

internal class OnboardingSourceResolver(
    val appsFlyerAttributionResultListener: AppsFlyerAttributionRepository,
    val onboardingTypeRepository: AttributionPreferences
) : AppsFlyerAttributionOBModelSource {

    /**
     * Each read builds a new chain, and nothing runs until it is subscribed, so every subscriber
     * repeats the lookup.
     */
    override val oBModels: Maybe<AppsFlyerAttributionOBModel> get() {
        return Maybe
            .create<String>(LoginSourceEmitter(this) as MaybeOnSubscribe<String>)
            // no stored source: fall back to the AppsFlyer attribution, ignoring its errors
            .switchIfEmpty(
                appsFlyerAttributionResultListener
                    .mediaSourceStream
                    .onErrorComplete()
            )
            .doOnSuccess(LoginSourceConsumer(this) as Consumer<String>)
            .flatMap(LoginSourceTrackMapper(this) as Function<String, Maybe<AppsFlyerAttributionOBModel>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Only these exact, case-sensitive values select an attribution lookup.
    private fun isOnboardingFBSource(source: String) = source == "fb"

    private fun isOnboardingGoogleSource(source: String) = source == "google"
}
