/*
 * Loads the enabled tabs from the config holder into state. The supplier's single Unit drives
 * EnabledTabsLoader, which maps the holder's feature through SelrovexTabsMapper into a set.
 * EnabledTabsReducer then replaces the stored set with that result.
 */
package promo.selrovex.enabledtabs

import app.promo.config.SelrovexTabsConfigHolder
import app.promo.config.SelrovexTabsMapper
import app.promo.config.model.FileSourceType
import io.reactivex.Observable
import io.reactivex.Scheduler
import s.f.a.j.a_2

class PromoSelrovexTabsFeature(
    promoSelrovexTabsConfigRepository: SelrovexTabsConfigHolder,
    mainScheduler: Scheduler,
    ioScheduler: Scheduler,
) : a_2<Unit, Set<FileSourceType>, SelrovexEnabledTabsState, Nothing>(
    SelrovexEnabledTabsState(),
    JustUnitSupplier,
    EnabledTabsLoader(
        promoSelrovexTabsConfigRepository = promoSelrovexTabsConfigRepository,
        mainScheduler = mainScheduler,
        ioScheduler = ioScheduler,
    ),
    EnabledTabsReducer(),
), EnabledTabsFeature {

    object JustUnitSupplier : () -> Observable<Unit> {
        override fun invoke(): Observable<Unit> {
            // One Unit, then completion, so the loader runs once per subscription.
            return Observable.just(Unit)
        }
    }

    class EnabledTabsLoader(
        private val promoSelrovexTabsConfigRepository: SelrovexTabsConfigHolder,
        private val mainScheduler: Scheduler,
        private val ioScheduler: Scheduler,
    ) : (SelrovexEnabledTabsState, Unit) -> Observable<Set<FileSourceType>> {
        /**
         * Neither the state nor the Unit action is read.
         */
        override fun invoke(
            state: SelrovexEnabledTabsState,
            action: Unit,
        ): Observable<Set<FileSourceType>> {
            // toSet drops duplicates. Because onErrorReturnItem sits after observeOn, a load or
            // mapping failure arrives on mainScheduler as a set holding only DjItSource.
            return promoSelrovexTabsConfigRepository.feature
                .map { SelrovexTabsMapper.instance.apply(it).toSet() }
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .toObservable()
                .onErrorReturnItem(setOf(FileSourceType.DjItSource))
        }
    }

    class EnabledTabsReducer : (SelrovexEnabledTabsState, Set<FileSourceType>) -> SelrovexEnabledTabsState {
        override fun invoke(
            state: SelrovexEnabledTabsState,
            effect: Set<FileSourceType>,
        ): SelrovexEnabledTabsState {
            // Replaces rather than merges: a state with {A} and an effect {B} gives {B}.
            return state.copy(
                enabledTabs = effect,
            )
        }
    }
}
