/*
 * Turns an unlock request into a stream of effects. It checks whether the ad session already
 * grants the track's reward and, if not, requests a rewarded ad. The handler emits Loading and
 * then Unlocked or Error. The state stays Unit, and the mapper turns Unlocked into a side effect
 * carrying the track and Error into NoOp.
 */
package app.premium.rewardaction

import app.ads.advt.manager.SwitchingAdsHelper as AdSession
import app.ads.advt.manager.CynoMexReward
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import s.f.a.j.a_2

class UnlockTrackFeatureImpl(
    adsHelperInitDecorator: AdSession,
    mainScheduler: Scheduler
) : a_2<UnlockTrackAction, UnlockTrackEffect, Unit, UnlockTrackSideEffect>(
    initialState = Unit,
    actor = UnlockTrackHandler(adsHelperInitDecorator, mainScheduler),
    reducer = UnlockTrackStateReducer(),
    newsPublisher = UnlockTrackEffectMapper(),
), UnlockTrackFeature {

    /**
     * Every effect returns Unit, so the Unit state never changes.
     */
    class UnlockTrackStateReducer : Function2<Unit, UnlockTrackEffect, Unit> {
        override fun invoke(
            state: Unit,
            effect: UnlockTrackEffect
        ) : Unit = Unit
    }

    class UnlockTrackEffectMapper : Function3<UnlockTrackAction, UnlockTrackEffect, Unit, UnlockTrackSideEffect?> {
        override fun invoke(
            action: UnlockTrackAction,
            effect: UnlockTrackEffect,
            state: Unit
        ): UnlockTrackSideEffect? = when(effect) {
            is UnlockTrackEffect.Unlocked -> UnlockTrackSideEffect.Unlocked(effect.track)
            // Error maps to NoOp rather than null, so a failed unlock still yields a side effect;
            // Loading falls to else and yields null.
            UnlockTrackEffect.Error -> UnlockTrackSideEffect.NoOp
            else -> null
        }
    }

    class UnlockTrackHandler(
        @JvmField
        val adsHelperInitDecorator: AdSession,
        val mainScheduler: Scheduler
    ) : Function2<
            Unit,
            UnlockTrackAction,
            Observable<UnlockTrackEffect>
            > {
        override fun invoke(
            state: Unit,
            action: UnlockTrackAction
        ): Observable<UnlockTrackEffect> {
            // startWith puts Loading ahead of the result. onErrorReturnItem turns an exception
            // from canReward or requestReward into Error, so the stream ends with exactly one
            // Unlocked or Error and does not terminate with an error.
            return when (action) {
                is UnlockTrackAction.Unlock -> {
                    // fromCallable defers canReward until subscription; with no subscribeOn, it
                    // runs on the subscribing thread.
                    Single.fromCallable {
                        adsHelperInitDecorator.canReward(CynoMexReward(action.track.id))
                    }
                        // Unlocks the track only if it isn't unlocked already
                        .flatMap {
                            if (it) {
                                Single.just(it)
                            } else {
                                // When not yet rewarded, the Single from requestReward, tagged
                                // with the premium track source, decides the outcome.
                                adsHelperInitDecorator.requestReward(
                                    CynoMexReward(action.track.id),
                                    PREMIUM_TRACK_IMPRESSION_SOURCE
                                )
                            }
                        }
                        .observeOn(mainScheduler)
                        .map {
                            // Runs on mainScheduler: true becomes Unlocked with the same track,
                            // and false becomes Error.
                            if (it) {
                                UnlockTrackEffect.Unlocked(action.track)
                            } else {
                                UnlockTrackEffect.Error
                            }
                        }
                        .onErrorReturnItem(UnlockTrackEffect.Error)
                        .toObservable()
                        .startWith(UnlockTrackEffect.Loading)
                }
            }
        }
    }
}

/**
 * The placement that rewarded ads for premium tracks are reported under.
 */
private const val PREMIUM_TRACK_IMPRESSION_SOURCE = "premium_track"
