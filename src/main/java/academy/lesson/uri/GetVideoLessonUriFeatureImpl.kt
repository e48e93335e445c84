/*
 * Turns a Get wish into a video lesson URI or a no-connection result, and keeps that result both
 * as state and as news. LoadUriActor checks connectivity once and requests the URL for the topic's
 * code only when connected. It passes the URL through LessonServerSetting and emits an effect on
 * the main scheduler. UriReducer rebuilds the whole state from each effect. EffectToWishMapper
 * turns the same effect into a matching news item.
 */
package academy.lesson.uri

import app.core.ConnectivityObserver
import app.promo.config.PromoAcademyLessonsRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import s.f.a.j.a_2

class GetVideoLessonUriFeatureImpl(
        connectivityRepository: ConnectivityObserver,
        promoAcademyLessonsRepository: PromoAcademyLessonsRepository,
        mainScheduler: Scheduler
) : a_2<GetVideoLessonUriWish, GetVideoLessonUriEffect, GetVideoLessonUriState, GetVideoLessonUriNews>(
        GetVideoLessonUriState(),
        actor = LoadUriActor(connectivityRepository, promoAcademyLessonsRepository, mainScheduler),
        reducer = UriReducer(),
        newsPublisher = EffectToWishMapper()
),
        GetVideoLessonUriFeature {

    class LoadUriActor(
            private val connectivityRepository: ConnectivityObserver,
            @JvmField val promoAcademyLessonsRepository: PromoAcademyLessonsRepository,
            private val mainScheduler: Scheduler
    ) : (GetVideoLessonUriState, GetVideoLessonUriWish) -> Observable<GetVideoLessonUriEffect> {

        override fun invoke(
                state: GetVideoLessonUriState,
                action: GetVideoLessonUriWish
        ): Observable<GetVideoLessonUriEffect > {

            // take(1) limits the check to the first connectivity value, so a later reconnect does
            // not start another request for the same wish. With a single outer value, the flatMap
            // arguments (no error delay, unbounded concurrency) only ever run one inner stream.
            return when (action) {
                is GetVideoLessonUriWish.Get -> {
                    // The URL is only requested while a connection is available
                    connectivityRepository.isConnected
                            .take(1)
                            .flatMap<GetVideoLessonUriEffect>({ connected ->

                                if (connected) {

                                    // Only topicId.code is sent. The repository result goes
                                    // through LessonServerSetting before it is wrapped, so
                                    // UriLoadedEffect carries that mapped string, not the raw
                                    // repository value.
                                    promoAcademyLessonsRepository
                                            .getLessonVideoUrl(action.topicId.code)
                                            .map(LessonServerSetting)
                                            .map( { uri ->
                                                GetVideoLessonUriEffect.UriLoadedEffect(uri)
                                            } )
                                            .toObservable()
                                } else {
                                    // When disconnected, the repository is not called and the wish
                                    // yields exactly one NoInternetConnectionEffect.
                                    Observable.just(GetVideoLessonUriEffect.NoInternetConnectionEffect())
                                }
                            }, false, Int.MAX_VALUE)
                            .observeOn(mainScheduler)
                }
            }
        }
    }

    class UriReducer : (GetVideoLessonUriState, GetVideoLessonUriEffect) -> GetVideoLessonUriState {

        override fun invoke(
                state: GetVideoLessonUriState,
                effect: GetVideoLessonUriEffect
        ): GetVideoLessonUriState {

            // Each effect builds a new state instead of copying the old one. A loaded URI
            // therefore resets hasNoInternetConnection to false, and a no-connection effect resets
            // uri to null.
            return when (effect) {
                is GetVideoLessonUriEffect.UriLoadedEffect -> GetVideoLessonUriState(effect.uri)
                is GetVideoLessonUriEffect.NoInternetConnectionEffect -> GetVideoLessonUriState(hasNoInternetConnection = true)
            }
        }
    }

    class EffectToWishMapper : (GetVideoLessonUriWish, GetVideoLessonUriEffect, GetVideoLessonUriState) -> GetVideoLessonUriNews {

        /**
         * Ignores the wish and the state and maps each effect one-to-one to news, so UriLoaded
         * carries the same uri string that the reducer stores.
         */
        override fun invoke(
                action: GetVideoLessonUriWish,
                effect: GetVideoLessonUriEffect,
                state: GetVideoLessonUriState
        ) = when (effect) {
            is GetVideoLessonUriEffect.UriLoadedEffect -> GetVideoLessonUriNews.UriLoaded(effect.uri)
            is GetVideoLessonUriEffect.NoInternetConnectionEffect -> GetVideoLessonUriNews.NoInternetConnection()
        }
    }
}
