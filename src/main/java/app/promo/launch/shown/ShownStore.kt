/*
 * Marks the screen as shown in the repository when a ShowAction arrives. The state is Unit and the
 * reducer always returns Unit, so the state never changes. ShownEffect does all the work.
 */
package app.promo.launch.shown

import app.promo.config.tracks.InternalOnLaunchScreen
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import s.f.a.j.a_2

class ShownStore(
        promoOnLaunchScreenRepository: InternalOnLaunchScreen,
        ioScheduler: Scheduler,
        mainScheduler: Scheduler
) : a_2<ShownAction, Unit, Unit, Nothing>(
        initialState = Unit,
        actor = ShownEffect(
                promoOnLaunchScreenRepository = promoOnLaunchScreenRepository,
                ioScheduler = ioScheduler,
                mainScheduler = mainScheduler
        ),
        reducer = { _, _ -> Unit }
), ShownFeature {

    class ShownEffect(
            val promoOnLaunchScreenRepository: InternalOnLaunchScreen,
            val ioScheduler: Scheduler,
            val mainScheduler: Scheduler
    ) : (Unit, ShownAction) -> Observable<Unit> {
        /**
         * fromCallable delays setShown until subscription. toObservable emits no items, only
         * completion or the repository's error, so the reducer gets nothing from this effect.
         */
        override fun invoke(state: Unit, action: ShownAction): Observable<Unit> = when (action) {
            ShownAction.ShowAction -> Completable.fromCallable {
                promoOnLaunchScreenRepository.setShown()
            }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .toObservable()
        }
    }
}
