package app.item.map

import app.promo.config.SelrovexDefaultTabMapper
import app.promo.config.SelrovexTabsConfigHolder
import app.promo.config.model.FileSourceType as SelrovexTab
import io.reactivex.Observable
import io.reactivex.Scheduler
import s.f.a.j.b

class SelectedSelrovexTabFeatureImpl(
    promoSelrovexTabsConfigRepository: SelrovexTabsConfigHolder,
    mainScheduler: Scheduler,
    ioScheduler: Scheduler,
) : b<
    SelectedSelrovexTabEvent,
    SelectedSelrovexTabAction,
    SelectedSelrovexTabEffect,
    SelectedSelrovexTabState,
    Nothing
>(
    SelectedSelrovexTabState(),
    InitActionSupplier,
    EventToActionMapper,
    SelectedSelrovexTabActionHandler(
        promoSelrovexTabsConfigRepository = promoSelrovexTabsConfigRepository,
        mainScheduler = mainScheduler,
        ioScheduler = ioScheduler,
    ),
    SelectedSelrovexTabReducer(),
), SelectedSelrovexTabFeature {

    // region init action supplier
    object InitActionSupplier : () -> Observable<SelectedSelrovexTabAction> {
        override fun invoke(): Observable<SelectedSelrovexTabAction> {
            // Emits LoadInit exactly once and then completes.
            return Observable.just(SelectedSelrovexTabAction.LoadInit)
        }
    }
    // endregion

    // region event to action mapper
    object EventToActionMapper : (SelectedSelrovexTabEvent) -> SelectedSelrovexTabAction {
        override fun invoke(event: SelectedSelrovexTabEvent): SelectedSelrovexTabAction {
            // This `when` is used as a value, so it must cover every event subclass. A new
            // subclass fails to compile here until it is mapped.
            return when (event) {
                is SelectedSelrovexTabEvent.Set -> SelectedSelrovexTabAction.Set(
                    tab = event.tab
                )
            }
        }
    }
    // endregion

    // region action handler
    class SelectedSelrovexTabActionHandler(
        private val promoSelrovexTabsConfigRepository: SelrovexTabsConfigHolder,
        private val mainScheduler: Scheduler,
        private val ioScheduler: Scheduler,
    ) : (SelectedSelrovexTabState, SelectedSelrovexTabAction) -> Observable<SelectedSelrovexTabEffect> {
        override fun invoke(
            state: SelectedSelrovexTabState,
            action: SelectedSelrovexTabAction,
        ): Observable<SelectedSelrovexTabEffect> {
            return when (action) {
                SelectedSelrovexTabAction.LoadInit -> {
                    // A config or mapper error falls back to DjIt, the same tab as the
                    // enabled-tabs fallback. The fallback sits before the effect wrap, so the
                    // handler emits a Set effect instead of an error.
                    promoSelrovexTabsConfigRepository.selrovexTabsConfig
                        .map(SelrovexDefaultTabMapper.instance)
                        .onErrorReturnItem(SelrovexTab.DjItSource)
                        .map<SelectedSelrovexTabEffect> { SelectedSelrovexTabEffect.Set(it) }
                        .toObservable()
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                }

                is SelectedSelrovexTabAction.Set -> {
                    // A user's choice goes through the same io-to-main scheduler path as the
                    // loaded default. The effect therefore arrives on mainScheduler
                    // asynchronously, not inline with the action.
                    Observable.fromCallable<SelectedSelrovexTabEffect> {
                        SelectedSelrovexTabEffect.Set(
                            tab = action.tab,
                        )
                    }
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                }
            }
        }
    }
    // endregion

    // region reducer
    class SelectedSelrovexTabReducer : (
        SelectedSelrovexTabState,
        SelectedSelrovexTabEffect,
    ) -> SelectedSelrovexTabState {
        override fun invoke(
            state: SelectedSelrovexTabState,
            effect: SelectedSelrovexTabEffect,
        ): SelectedSelrovexTabState {
            // The last Set reduced wins. Because effect tabs are non-null, the tab is never
            // cleared back to null.
            return when (effect) {
                is SelectedSelrovexTabEffect.Set -> state.copy(
                    tab = effect.tab,
                )
            }
        }
    }
    // endregion
}
