/*
 * Checks at start whether a session is signed in and keeps the answer in state. The bootstrapper
 * sends Start, and SignInEffectHandler asks the AuthSession and maps its Boolean to Success,
 * delivered on mainScheduler. SignInReducer then copies that value into isSignedIn.
 */
package app.drive.signin

import app.drive.tracks.repository.AuthSession
import s.f.a.j.BaseFeature
import x.a.Observable
import x.a.Scheduler

class SignInFeatureImpl(
    driveAccountRepository: AuthSession,
    mainScheduler: Scheduler
) :
    BaseFeature<Nothing, SignInAction, SignInEffect, SignInState, SignInEffect>(
        initialState = SignInState(),
        bootstrapper = { Observable.just(SignInAction.Start) },
        wishToAction = { SignInAction.Start },
        actor = SignInEffectHandler(driveAccountRepository, mainScheduler),
        reducer = SignInReducer()
    ),
    SignInFeature {

    class SignInReducer : (SignInState, SignInEffect) -> SignInState {
        override fun invoke(state: SignInState, effect: SignInEffect): SignInState =
            when (effect) {
                is SignInEffect.Success -> state.copy(isSignedIn = effect.isSignedIn)
            }
    }

    class SignInEffectHandler(
        private val driveTrackRepository: AuthSession,
        private val mainScheduler: Scheduler
    ) :
        (SignInState, SignInAction) -> io.reactivex.Observable<out SignInEffect> {
        override fun invoke(state: SignInState, action: SignInAction): Observable<out SignInEffect> =
            when (action) {
                // Each Start queries the session again; observeOn moves only the delivery of the
                // result to mainScheduler, not the query itself.
                SignInAction.Start -> driveTrackRepository.isSignedIn()
                    .map { SignInEffect.Success(it) }.observeOn(mainScheduler).toObservable()
            }
    }
}
