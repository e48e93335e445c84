/*
 * Records a click in the repository when a ClickAction arrives. The state is Unit and the reducer
 * always returns Unit, so the state never changes. ClickedEffect does all the work.
 */
package app.promo.launch.clicked

import app.promo.config.tracks.InternalOnLaunchScreen
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import s.f.a.j.a_2

class ClickedStore(
        promoOnLaunchScreenRepository: InternalOnLaunchScreen,
        ioScheduler: Scheduler,
        mainScheduler: Scheduler
) : a_2<ClickedAction, Unit, Unit, Nothing>(
        initialState = Unit,
        actor = ClickedEffect(
                promoOnLaunchScreenRepository = promoOnLaunchScreenRepository,
                ioScheduler = ioScheduler,
                mainScheduler = mainScheduler
        ),
        reducer = { _, _ -> Unit }
), ClickedFeature {

    class ClickedEffect(
            val promoOnLaunchScreenRepository: InternalOnLaunchScreen,
            val ioScheduler: Scheduler,
            val mainScheduler: Scheduler
    ) : (Unit, ClickedAction) -> Observable<Unit> {
        /**
         * fromCallable delays setClicked until subscription. toObservable emits no items, only
         * completion or the repository's error, so the reducer gets nothing from this effect.
         */
        override fun invoke(state: Unit, action: ClickedAction): Observable<Unit> = when (action) {
            ClickedAction.ClickAction -> Completable.fromCallable {
                promoOnLaunchScreenRepository.setClicked()
            }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .toObservable()
        }
    }
}
