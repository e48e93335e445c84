/*
 * An MVICore feature that loads the track categories of the promo segment, trying the remote
 * catalog first and the local catalog when that fails. On a Load intent the actor emits Loading
 * and then one Success or Error effect, unless a load is already running. The reducer only flips
 * the loading flag. The news publisher forwards the categories carried by Success and Error.
 * Categories never enter the state, so subscribers get them only through news.
 */
package app.library.segments

import app.library.segments.UpdateDjTracksEffect.Error
import app.library.segments.UpdateDjTracksEffect.Loading
import app.library.segments.UpdateDjTracksEffect.Success
import app.promo.config.DjTracksRepository
import com.badoo.mvicore.feature.ActorReducerFeature
import dj.catalog.DjCatalogService
import dj.catalog.DjCatalogSource
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

class UpdateDjTracksActor(
    cynoMexRemoteRepository: DjCatalogSource,
    cynoMexLocalRepository: DjCatalogService,
    promoDjTracksRepository: DjTracksRepository,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler,
) : ActorReducerFeature<UpdateDjTracksIntent, UpdateDjTracksEffect, UpdateDjTracksState, UpdateDjTracksNews>(
    initialState = UpdateDjTracksState(),
    actor = ActorFunction(
        cynoMexRemoteRepository,
        cynoMexLocalRepository,
        promoDjTracksRepository,
        ioScheduler,
        mainScheduler
    ),
    reducer = ReducerFunction(),
    newsPublisher = EffectMapperFunction()
), UpdateDjTracksFeature {


    class ActorFunction(
        @JvmField val cynoMexRemoteRepository: DjCatalogSource,
        @JvmField val cynoMexLocalRepository: DjCatalogService,
        @JvmField val promoDjTracksRepository: DjTracksRepository,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler,
    ) :
        Function2<UpdateDjTracksState, UpdateDjTracksIntent, Observable<UpdateDjTracksEffect>> {
        override fun invoke(
            state: UpdateDjTracksState,
            intent: UpdateDjTracksIntent
        ): Observable<UpdateDjTracksEffect> {
            // The flag guards against overlapping loads: a Load that arrives after Loading but
            // before Success or Error has cleared the flag yields no effects and is dropped, not
            // queued.
            return if (state.loading) {
                Observable.empty()
            } else {
                when (intent) {
                    // The when must stay exhaustive over the sealed intent, so any new intent
                    // needs its own branch here.
                    UpdateDjTracksIntent.Load -> loadTracks()
                }
            }
        }

        private fun loadTracks(): Observable<UpdateDjTracksEffect> {
            // The segment read and the remote or local query run on ioScheduler, and results are
            // delivered on mainScheduler. startWith emits Loading at subscription, before the io
            // work, so the reducer sets loading before any result can arrive.
            return Single
                .create<String> { emitter ->
                    try {
                        // If this fails, no fallback runs: the error becomes an Error effect
                        // with no tracks (onErrorReturn below).
                        emitter.onSuccess(promoDjTracksRepository.segment)
                    } catch (e: Throwable) {
                        // tryOnError does not pass the error to the global RxJava error handler
                        // when the Single has already been disposed.
                        emitter.tryOnError(e)
                    }
                }
                .map { segment ->
                    try {
                        // Only Exception is caught, and the local fallback can itself throw and
                        // fail the Single (onErrorReturn below makes that an Error effect).
                        Success(cynoMexRemoteRepository.readCategories(segment))
                    } catch (e: Exception) {
                        // Fall back to the locally stored tracks of the segment
                        cynoMexLocalRepository.setEnabled(false)
                        // The Error keeps the remote exception but carries the local categories,
                        // so subscribers can show fallback data together with the failure.
                        Error(e, cynoMexLocalRepository.loadCategoriesWith(segment, null))
                    }
                }
                .onErrorReturn { Error(it, emptyList()) }
                .toObservable()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .startWith(Loading)

        }
    }

    /**
     * The new state depends only on the effect, and the previous state is discarded. Loading sets
     * the flag, while Success and Error both clear it.
     */
    class ReducerFunction : Function2<UpdateDjTracksState, UpdateDjTracksEffect, UpdateDjTracksState> {
        override fun invoke(
            state: UpdateDjTracksState,
            effect: UpdateDjTracksEffect
        ): UpdateDjTracksState {
            return when (effect) {
                is Success -> UpdateDjTracksState(
                    loading = false
                )
                is Error -> UpdateDjTracksState(loading = false)
                Loading -> UpdateDjTracksState(
                    loading = true
                )
            }
        }
    }

    /**
     * Loading produces no news. Success and Error pass their categories on unchanged, and Error
     * also passes the cause.
     */
    class EffectMapperFunction : Function3<UpdateDjTracksIntent,UpdateDjTracksEffect, UpdateDjTracksState, UpdateDjTracksNews?> {
        override fun invoke(
            action: UpdateDjTracksIntent,
            effect: UpdateDjTracksEffect,
            state: UpdateDjTracksState,
        ): UpdateDjTracksNews? {
            return when (effect) {
                Loading -> null
                is Success -> UpdateDjTracksNews.Success(effect.tracks)
                is Error -> UpdateDjTracksNews.Error(effect.error, effect.tracks)
            }
        }
    }

}
