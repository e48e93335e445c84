/*
 * Works out a user's premium status by asking the remote API with the stored tokens, saving the
 * answer into the local session and falling back to the locally stored status on any error.
 * SubscriptionActionHandler turns each wish into one effect. SubscriptionReducer copies that
 * effect into a fresh state, and SubscriptionPostAction publishes a refresh event only for effects
 * flagged for one. The remote work is subscribed on the IO scheduler and effects are observed on
 * the main scheduler. Local writes happen before the effect is emitted, so the session already
 * holds the new values when the state changes.
 */
package app.account.session

import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import tidal.api.model.TidalUserPremiumModel

class TidalSubscriptionFeatureImpl(
    tidalRemoteRepository: TidalApi,
    tidalLocalRepository: TidalSession,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler,
) : ActorReducerFeature<TidalSubscriptionAction, TidalSubscriptionEffect, TidalSubscriptionState, TidalSubscriptionEvent>(
    initialState = TidalSubscriptionState(),
    actor = SubscriptionActionHandler(
        tidalRemoteRepository,
        tidalLocalRepository,
        ioScheduler,
        mainScheduler
    ),
    reducer = SubscriptionReducer(),
    newsPublisher = SubscriptionPostAction()
), TidalSubscriptionFeature {

    /**
     * The actor: each wish yields an Observable of exactly one effect, because the remote Single
     * either succeeds or is replaced by the local fallback.
     */
    class SubscriptionActionHandler(
        private val tidalRemoteRepository: TidalApi,
        @JvmField val tidalLocalRepository: TidalSession,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler,
    ) :
        (TidalSubscriptionState, TidalSubscriptionAction) -> Observable<TidalSubscriptionEffect> {

        /**
         * Resolves to the remote premium model, or errors when no refresh token is stored or the
         * remote call fails; both callers turn any error into the local fallback.
         */
        private fun checkRemotePremium(): Single<TidalUserPremiumModel> {
            // Read at once, on the thread calling invoke, unlike the tokens, which are read inside
            // fromCallable only when the Single is subscribed.
            val userId = tidalLocalRepository.getUserId()
            return Single
                .fromCallable {
                    val accessToken = tidalLocalRepository.getAccessToken()
                    val refreshToken = tidalLocalRepository.getRefreshToken()
                    accessToken to refreshToken
                }
                .flatMap { (accessToken, refreshToken) ->
                    // Without a stored refresh token the remote check cannot be made
                    if (refreshToken == null) {
                        // This error reaches onErrorReturn in the callers, so a missing refresh
                        // token yields the locally stored status rather than a failed stream.
                        Single.error(IllegalArgumentException())
                    } else {
                        // The access token is forwarded as read, with no null check; only the
                        // refresh token is required here.
                        tidalRemoteRepository.getIsUserPremium(
                            accessToken = accessToken,
                            refreshToken = refreshToken,
                            userId = userId
                        )
                    }
                }
        }

        override fun invoke(
            state: TidalSubscriptionState,
            action: TidalSubscriptionAction
        ): Observable<TidalSubscriptionEffect> {
            // The when is exhaustive over the sealed action, so any new action needs its own
            // branch here.
            return when (action) {
                TidalSubscriptionAction.Check -> {
                    checkRemotePremium()
                        .toObservable()
                        .map<TidalSubscriptionEffect> {
                            // The remote answer is saved before the effect is emitted, so later
                            // fallbacks read this value; onErrorReturn also catches failures
                            // thrown inside this map.
                            tidalLocalRepository.updateUserPremiumStatus(it.isPremiumAccess)
                            tidalLocalRepository.updateUserPremiumValidDate(it.validPremiumDate)
                            TidalSubscriptionEffect.SetRemotePremiumResult(
                                it.isPremiumAccess,
                                it.validPremiumDate,
                                withPurchaseCheckUpdate = false
                            )
                        }
                        .onErrorReturn {
                            // Fall back to the locally stored premium status
                            TidalSubscriptionEffect.SetRemotePremiumResult(
                                tidalLocalRepository.getUserPremiumStatus(),
                                tidalLocalRepository.getUserPremiumValidDate(),
                                withPurchaseCheckUpdate = false
                            )
                        }
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                }
                // This branch makes the same remote check as Check, but compares the answer with
                // the previously stored status to detect newly granted premium.
                TidalSubscriptionAction.Subscribe -> {
                    checkRemotePremium()
                        .toObservable()
                        .map<TidalSubscriptionEffect> {
                            // Read before the updates below overwrite it. For example, stored
                            // false and remote true gives withPurchaseCheckUpdate = true, while
                            // stored true with remote true, or any remote false, gives false.
                            val previousPremiumState = tidalLocalRepository.getUserPremiumStatus()
                            tidalLocalRepository.updateUserPremiumStatus(it.isPremiumAccess)
                            tidalLocalRepository.updateUserPremiumValidDate(it.validPremiumDate)
                            // Request an update only when premium access has just been granted
                            if (previousPremiumState != it.isPremiumAccess && it.isPremiumAccess) {
                                TidalSubscriptionEffect.SetRemotePremiumResult(
                                    it.isPremiumAccess,
                                    it.validPremiumDate,
                                    withPurchaseCheckUpdate = true
                                )
                            } else {
                                TidalSubscriptionEffect.SetRemotePremiumResult(
                                    it.isPremiumAccess,
                                    it.validPremiumDate,
                                    withPurchaseCheckUpdate = false
                                )
                            }
                        }
                        .onErrorReturn {
                            // Fall back to the locally stored premium status
                            TidalSubscriptionEffect.SetRemotePremiumResult(
                                tidalLocalRepository.getUserPremiumStatus(),
                                tidalLocalRepository.getUserPremiumValidDate(),
                                withPurchaseCheckUpdate = false
                            )
                        }
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                }
            }
        }
    }

    /**
     * Builds the new state from the effect alone; the previous state is ignored and
     * withPurchaseCheckUpdate is not kept.
     */
    class SubscriptionReducer :
        (TidalSubscriptionState, TidalSubscriptionEffect) -> TidalSubscriptionState {

        override fun invoke(
            state: TidalSubscriptionState,
            effect: TidalSubscriptionEffect
        ): TidalSubscriptionState {
            return when (effect) {
                is TidalSubscriptionEffect.SetRemotePremiumResult -> {
                    TidalSubscriptionState(
                        effect.isPremium,
                        effect.validDate
                    )
                }
            }
        }

    }

    /**
     * The news publisher returns Refresh for a flagged effect and null, meaning no news,
     * otherwise; only the Subscribe branch can set the flag.
     */
    class SubscriptionPostAction :
        (TidalSubscriptionAction, TidalSubscriptionEffect, TidalSubscriptionState) -> TidalSubscriptionEvent? {

        override fun invoke(
            action: TidalSubscriptionAction,
            effect: TidalSubscriptionEffect,
            state: TidalSubscriptionState,
        ): TidalSubscriptionEvent? {
            return when (effect) {
                is TidalSubscriptionEffect.SetRemotePremiumResult -> {
                    if (effect.withPurchaseCheckUpdate) {
                        TidalSubscriptionEvent.Refresh
                    } else {
                        null
                    }
                }
            }
        }

    }
}
