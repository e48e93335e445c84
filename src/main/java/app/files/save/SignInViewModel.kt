/*
 * Builds a sign-in store on BaseStore from three function objects. The action processor turns
 * SignIn into effects. The reducer rebuilds state from each effect. The effect handler picks a
 * one-off view effect for each. Loading, set by the Start effect, makes the processor drop further
 * actions until a result arrives.
 */
package app.files.save

import mvi.store.BaseStore
import app.drive.tracks.repository.AuthSession
import io.reactivex.Observable
import io.reactivex.Scheduler

class SignInViewModel(driveAccountRepository: AuthSession,
  ioScheduler: Scheduler, mainScheduler: Scheduler)
  : BaseStore<SignInAction, SignInEffect, SignInState, SignInViewEffect>(
    initialState = SignInState(),
    actionHandler = SignInActionProcessor(
      driveAccountRepository, ioScheduler,
      mainScheduler
    ),
    reducer = SignInReducer(),
    effectFilter = SignInEffectHandler()
), SignInContract {

  class SignInActionProcessor(private val driveAccountRepository: AuthSession,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler)
    : (SignInState, SignInAction) -> Observable<SignInEffect> {
    override fun invoke(
      state: SignInState,
      action: SignInAction
    ): Observable<SignInEffect> {
      return when {
        // Ignore new actions while a sign-in is running.
        state.loading -> Observable.empty()
        else -> when (action) {
          SignInAction.SignIn -> {
            // Start is emitted first; the boolean result then becomes Success for true or Canceled
            // for false, and a failure becomes Error instead of an error signal. Work runs on
            // ioScheduler, and results are observed on mainScheduler.
            driveAccountRepository.signIn()
                .map { success ->
                  if (success) {
                    SignInEffect.Success
                  } else {
                    SignInEffect.Canceled
                  }
                }
                .onErrorReturn { SignInEffect.Error(it) }
                .toObservable()
                .startWith(SignInEffect.Start)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
          }
        }
      }
    }
  }

  class SignInReducer : (SignInState, SignInEffect) -> SignInState {
    override fun invoke(state: SignInState, effect: SignInEffect): SignInState {
      return when (effect) {
        is SignInEffect.Error -> SignInState(loading = false, success = false)
        // Start takes the default success of false, so signing in again clears an earlier success.
        SignInEffect.Start -> SignInState(loading = true)
        SignInEffect.Success -> SignInState(loading = false, success = true)
        // For example, if signIn yields false, the effect is Canceled, so loading and success are
        // both false.
        SignInEffect.Canceled -> SignInState(loading = false, success = false)
      }
    }
  }

  class SignInEffectHandler
    : (SignInAction, SignInEffect, SignInState) -> SignInViewEffect? {
    override fun invoke(
      action: SignInAction,
      effect: SignInEffect,
      state: SignInState
    ): SignInViewEffect? {
      return when (effect) {
        is SignInEffect.Error -> SignInViewEffect.Error(effect.error)
        SignInEffect.Start -> null
        SignInEffect.Success -> SignInViewEffect.Finished
        // Canceled maps to Dismissed rather than Error, so a false result is not reported as a
        // failure.
        SignInEffect.Canceled -> SignInViewEffect.Dismissed
      }
    }
  }
}
