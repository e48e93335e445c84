/*
 * Builds a sign-out store on BaseStore from three function objects. The action processor turns
 * SignOut into a stream of effects. The reducer maps each effect to a new state. The effect
 * handler maps effects to one-off view effects. The processor reads loading, which the reducer
 * sets on Start, so it drops repeated requests while one is running.
 */
package app.files.empty

import mvi.store.BaseStore
import app.drive.tracks.repository.AuthSession
import io.reactivex.Observable
import io.reactivex.Scheduler

class SignOutViewModel(driveAccountRepository: AuthSession,
  ioScheduler: Scheduler, mainScheduler: Scheduler)
  : BaseStore<SignOutAction, SignOutEffect, SignOutState, SignOutViewEffect>(
    initialState = SignOutState(),
    actionHandler = SignOutActionProcessor(
      driveAccountRepository, ioScheduler,
      mainScheduler
    ),
    reducer = SignOutReducer(),
    effectFilter = SignOutEffectHandler()
), SignOutContract {

  class SignOutActionProcessor(private val driveAccountRepository: AuthSession,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler)
    : (SignOutState, SignOutAction) -> Observable<SignOutEffect> {
    override fun invoke(
      state: SignOutState,
      action: SignOutAction
    ): Observable<SignOutEffect> {
      return when {
        // Ignore new actions while a sign-out is running.
        state.loading -> Observable.empty()
        else -> when (action) {
          SignOutAction.SignOut -> {
            // Emits Start first, then Success on completion or Error on failure, so the stream
            // ends without an error signal; the work subscribes on ioScheduler and effects arrive
            // on mainScheduler.
            driveAccountRepository.signOut()
                .toSingle<SignOutEffect> { SignOutEffect.Success }
                .onErrorReturn { SignOutEffect.Error(it) }
                .toObservable()
                .startWith(SignOutEffect.Start)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
          }
        }
      }
    }
  }

  class SignOutReducer : (SignOutState, SignOutEffect) -> SignOutState {
    override fun invoke(state: SignOutState, effect: SignOutEffect): SignOutState {
      // Builds each state from the effect alone and never reads the old state; Start sets loading,
      // and Error and Success clear it.
      return when (effect) {
        is SignOutEffect.Error -> SignOutState(loading = false)
        SignOutEffect.Start -> SignOutState(loading = true)
        SignOutEffect.Success -> SignOutState(loading = false)
      }
    }
  }

  class SignOutEffectHandler
    : (SignOutAction, SignOutEffect, SignOutState) -> SignOutViewEffect? {
    override fun invoke(
      action: SignOutAction,
      effect: SignOutEffect,
      state: SignOutState
    ): SignOutViewEffect? {
      // Start returns null, so it has no view effect.
      return when (effect) {
        is SignOutEffect.Error -> SignOutViewEffect.Error(effect.error)
        SignOutEffect.Start -> null
        SignOutEffect.Success -> SignOutViewEffect.Finished
      }
    }
  }
}
