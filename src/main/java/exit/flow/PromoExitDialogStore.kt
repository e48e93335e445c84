/*
 * On a ShowExitDialog action, looks up an installed exit app and shows the exit dialog for it. The
 * state stays Unit, and the lambda passed to the base ignores its inputs and returns Unit. The
 * lookup runs on the io scheduler, and the dialog is shown on the main scheduler. Any failure in
 * either step is swallowed, so the stream ends quietly and never emits a value.
 */
package exit.flow

import exit.dialog.ExitDialogCallable
import exit.dialog.ExitDialogShowerDependencies
import app.promo.config.ExitAppFinder
import app.exit.promo.PromoApp as ExitAppModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import s.f.a.j.a_2

class PromoExitDialogStore(
    promoExitDialogRepository: ExitAppFinder,
    exitDialogShower: ExitDialogShowerDependencies,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : a_2<PromoExitDialogAction, Unit, Unit, Nothing>(
    Unit,
    null,
    PromoEffectHandler(
        promoExitDialogRepository, exitDialogShower, ioScheduler, mainScheduler
    ),
    { _, _ -> Unit }
), PromoExitDialogFeature {

    // Builds the Rx chain for each action; the `when` is exhaustive over the sealed action type.
    class PromoEffectHandler(
        val promoExitDialogRepository: ExitAppFinder,
        @JvmField
        val exitDialogShower: ExitDialogShowerDependencies,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler
    ) : (Unit, PromoExitDialogAction) -> Observable<Unit> {
        override fun invoke(
            state: Unit,
            action: PromoExitDialogAction
        ): Observable<Unit> =
            when (action) {
                // Wraps the blocking lookup so that it runs on the io scheduler when subscribed.
                PromoExitDialogAction.ShowExitDialog -> Single.create { emitter: SingleEmitter<ExitAppModel> ->
                    try {
                        emitter.onSuccess(promoExitDialogRepository.findInstalledExitApp())
                    } catch (t: Throwable) {
                        // tryOnError drops the error if the subscriber is already disposed, rather
                        // than sending it to the global error handler.
                        emitter.tryOnError(t)
                    }
                }
                    .flatMapCompletable { exitDialogShower.show(it) }
                    .onErrorComplete()
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler).toObservable()
            }
    }
}

/** Shows the exit dialog promoting this app on the current activity, on the main scheduler. */
private fun ExitDialogShowerDependencies.show(model: ExitAppModel): Completable =
    Completable.fromCallable(ExitDialogCallable(this, model)).subscribeOn(mainScheduler)
