/*
 * Records a click on the special offer through the repository, off the main thread. The
 * constructor hands a_2 a Unit value, null, a ClickActor built from its own arguments, and a
 * lambda that ignores both inputs and returns Unit.
 */
package app.cache.clearCallable

import app.promo.config.tracks.InternalSpecialOfferScreen
import s.f.a.j.a_2
import x.a.Completable
import x.a.Observable
import x.a.Scheduler

internal class ClickFeatureImpl(
	promoSpecialOfferScreenRepository: InternalSpecialOfferScreen,
	ioScheduler: Scheduler,
	mainScheduler: Scheduler,
) : ClickFeature, a_2<ClickAction, Unit, Unit, Unit>(
    Unit,
    null,
    ClickActor(promoSpecialOfferScreenRepository = promoSpecialOfferScreenRepository, ioScheduler = ioScheduler, mainScheduler = mainScheduler),
    { _, _ -> Unit }
) {
    /** Marks the special offer as clicked on [ioScheduler] and completes on [mainScheduler]. */
    class ClickActor(
        val promoSpecialOfferScreenRepository: InternalSpecialOfferScreen,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler,
    ) : (Unit, ClickAction) -> io.reactivex.Observable<Unit> {

        override fun invoke(state: Unit, action: ClickAction): Observable<Unit> {
            // The when is exhaustive over the sealed ClickAction, so any new action subclass needs
            // its own branch here.
            return when (action) {
                // fromCallable calls setClicked only on subscription and discards its result.
                // toObservable then emits no items, so subscribers see only completion, or the
                // error setClicked throws, delivered on mainScheduler.
                ClickAction.Click -> Completable.fromCallable {
                    promoSpecialOfferScreenRepository.setClicked()
                }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .toObservable()
            }
        }
    }
}
