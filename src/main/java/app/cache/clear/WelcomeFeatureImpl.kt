/*
 * Turns each Dismiss into a background call to CacheClearCallable and hands its Unit result back
 * on the main scheduler. The reducer ignores every effect, so the state stays Unit and only the
 * call's side effect matters.
 */
package app.cache.clear

import s.a.h.login.repository.LoginManager
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable
import io.reactivex.Scheduler

class WelcomeFeatureImpl(
  shownWelcomeLoginRepository: LoginManager,
  ioScheduler: Scheduler,
  mainScheduler: Scheduler
) : ActorReducerFeature<WelcomeAction, Unit, Unit, Unit>(
  initialState = Unit,
  actor = WelcomeActionHandler(shownWelcomeLoginRepository, ioScheduler, mainScheduler),
  reducer = { _, _ -> Unit }
),
  WelcomeFeature {

  class WelcomeActionHandler(
    @JvmField val shownWelcomeLoginRepository: LoginManager,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler
  ) : Function2<Unit, WelcomeAction, Observable<Unit>> {
    override fun invoke(state: Unit, action: WelcomeAction): Observable<Unit> {
      return when (action) {
        WelcomeAction.Dismiss -> {
          // The callable receives this handler, whose repository is a public JvmField. subscribeOn
          // runs the call on ioScheduler, and observeOn delivers the result on mainScheduler.
          Observable.fromCallable(CacheClearCallable(this) as java.util.concurrent.Callable<Unit>)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
        }
      }
    }
  }
}
