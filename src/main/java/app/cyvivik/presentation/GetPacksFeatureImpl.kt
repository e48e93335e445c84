/*
 * Loads the pack list and exposes it as state plus error notifications. At startup one Unit action
 * reaches ActionMapper. ActionMapper reads the repository on ioScheduler and emits a Success or
 * Error effect on mainScheduler. EffectHandler folds that effect into GetPacksState, and Reducer
 * turns only errors into GetPacksEvent. Each later Unit wish repeats the lookup.
 */
package app.cyvivik.presentation

import app.cyvivik.model.CyviVikPack
import app.cyvivik.repository.CyviVikRepository
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable
import io.reactivex.Scheduler

class GetPacksFeatureImpl(
    cyviVikRepository: CyviVikRepository,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : ActorReducerFeature<Unit, GetPacksEffect, GetPacksState, GetPacksEvent>(
    GetPacksState(),
    { Observable.just(Unit) },
    ActionMapper(cyviVikRepository, ioScheduler, mainScheduler),
    EffectHandler(),
    Reducer()
), GetPacksFeature {

    internal class ActionMapper(
        @JvmField val cyviVikRepository: CyviVikRepository,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler
    ) : Function2<GetPacksState, Unit, Observable<GetPacksEffect>> {
        /**
         * Maps each repository response to a CyviVikPack. onErrorReturn turns any exception, such
         * as an IOException, into an Error effect, so the feature stream keeps running instead of
         * terminating.
         */
        override fun invoke(state: GetPacksState, action: Unit): Observable<GetPacksEffect> {
            return Observable.fromCallable<GetPacksEffect> {
                GetPacksEffect.Success(
                    cyviVikRepository.getPacks().map {
                        CyviVikPack(
                            id = it.id,
                            name = it.name,
                            isFree = it.isFree
                        )
                    }
                )
            }
                .onErrorReturn { GetPacksEffect.Error(it) }
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
        }

    }

    private class EffectHandler : Function2<GetPacksState, GetPacksEffect, GetPacksState> {
        /**
         * Both outcomes clear loading, and an error also clears packs, so loading=false with
         * packs=null means the load failed.
         */
        override fun invoke(state: GetPacksState, effect: GetPacksEffect): GetPacksState =
            when (effect) {
                is GetPacksEffect.Success -> state.copy(
                    loading = false,
                    packs = effect.packs
                )
                is GetPacksEffect.Error -> state.copy(
                    loading = false,
                    packs = null
                )
            }
    }

    private class Reducer : Function3<Unit, GetPacksEffect, GetPacksState, GetPacksEvent?> {
        /**
         * Publishes an event only for errors; returning null publishes nothing after a success.
         */
        override fun invoke(
            action: Unit,
            effect: GetPacksEffect,
            state: GetPacksState
        ): GetPacksEvent? =
            when (effect) {
                is GetPacksEffect.Success -> null
                is GetPacksEffect.Error -> GetPacksEvent.Error(effect.error)
            }
    }
}
