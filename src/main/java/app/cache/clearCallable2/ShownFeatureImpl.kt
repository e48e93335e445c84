/*
 * Records that the special offer was shown, with the repository write done on ioScheduler. The
 * constructor gives a_2 a Unit value, null, a ShownActor wired with the same repository and
 * schedulers, and a lambda that always returns Unit.
 */
package app.cache.clearCallable2

import app.promo.config.tracks.InternalSpecialOfferScreen
import s.f.a.j.a_2
import x.a.Completable
import x.a.Observable
import x.a.Scheduler

internal class ShownFeatureImpl(
	promoSpecialOfferScreenRepository: InternalSpecialOfferScreen,
	ioScheduler: Scheduler,
	mainScheduler: Scheduler,
) : ShownFeature, a_2<ShownAction, Unit, Unit, Unit>(
    Unit,
    null,
    ShownActor(promoSpecialOfferScreenRepository = promoSpecialOfferScreenRepository, ioScheduler = ioScheduler, mainScheduler = mainScheduler),
    { _, _ -> Unit }
) {
    /** Marks the special offer as shown on [ioScheduler] and completes on [mainScheduler]. */
    class ShownActor(
        val promoSpecialOfferScreenRepository: InternalSpecialOfferScreen,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler,
    ) : (Unit, ShownAction) -> io.reactivex.Observable<Unit> {

        override fun invoke(state: Unit, action: ShownAction): Observable<Unit> {
            // Because ShownAction is sealed and this when is an expression, adding an action
            // without a branch here fails to compile.
            return when (action) {
                // setShown runs once per subscription, not when invoke is called. The resulting
                // Observable<Unit> never emits an item; it only completes, or carries setShown's
                // exception to mainScheduler.
                ShownAction.Shown -> Completable.fromCallable {
                    promoSpecialOfferScreenRepository.setShown()
                }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .toObservable()
            }
        }
    }
}
