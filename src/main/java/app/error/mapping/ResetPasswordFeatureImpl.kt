/*
 * Runs a password reset through an actor, a reducer and a news publisher, which all use
 * ResetPasswordNews as their effect type. The actor turns a Reset into Loading followed by either
 * Success or a mapped error. The reducer folds those effects into ResetPasswordState, and the
 * pass-through republishes each effect so that listeners see the same sequence.
 */
package app.error.mapping

import app.auth.errors.AuthErrorMessages
import app.auth.session.LoginManagerWrapper
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable
import io.reactivex.Scheduler

class ResetPasswordFeatureImpl(
  loginManagerWrapper: LoginManagerWrapper,
  errorMessageProvider: AuthErrorMessages,
  mainScheduler: Scheduler
) : ActorReducerFeature<ResetPasswordAction, ResetPasswordNews, ResetPasswordState, ResetPasswordNews>(
  initialState = ResetPasswordState(),
  actor = ResetPasswordActionHandler(loginManagerWrapper, errorMessageProvider, mainScheduler),
  reducer = ResetPasswordReducer(),
  newsPublisher = ResetPasswordEffectPassThrough()
),
  ResetPasswordFeature {

  class ResetPasswordActionHandler(
    private val loginManagerWrapper: LoginManagerWrapper,
    @JvmField val errorMessageProvider: AuthErrorMessages,
    private val mainScheduler: Scheduler
  ) : Function2<ResetPasswordState, ResetPasswordAction, Observable<ResetPasswordNews>> {
    override fun invoke(state: ResetPasswordState, action: ResetPasswordAction): Observable<ResetPasswordNews> {
      return when (action) {
        is ResetPasswordAction.Reset -> {
          // A request already in progress swallows further ones
          if (state.loading) {
            // Emitting nothing leaves the state unchanged and publishes no news.
            Observable.empty<ResetPasswordNews>()
          } else {
            // Loading is emitted before the reset call is subscribed, so the reducer sets
            // loading=true at once and a later Reset takes the empty branch. onErrorReturn turns a
            // failure into one news item from ThrowableMapper, so the stream does not end with an
            // error.
            loginManagerWrapper.resetPassword(action.email)
              .andThen(Observable.just<ResetPasswordNews>(ResetPasswordNews.Success(action.email)))
              .onErrorReturn(ThrowableMapper(this) as io.reactivex.functions.Function<Throwable, ResetPasswordNews>)
              .startWith(ResetPasswordNews.Loading)
              .observeOn(mainScheduler)
          }
        }
      }
    }
  }

  class ResetPasswordReducer : Function2<ResetPasswordState, ResetPasswordNews, ResetPasswordState> {
    override fun invoke(state: ResetPasswordState, effect: ResetPasswordNews): ResetPasswordState {
      // Loading sets the flag, and Error clears it but keeps the previous email. Success replaces
      // the whole state: for example, loading=true with email "" followed by Success(e) gives
      // loading=false with email e.
      return when (effect) {
        is ResetPasswordNews.Error -> state.copy(loading = false)
        ResetPasswordNews.Loading -> state.copy(loading = true)
        is ResetPasswordNews.Success -> ResetPasswordState(email = effect.email)
      }
    }
  }

  // Every effect is also published as news
  class ResetPasswordEffectPassThrough : Function3<ResetPasswordAction, ResetPasswordNews, ResetPasswordState, ResetPasswordNews> {
    override fun invoke(action: ResetPasswordAction, effect: ResetPasswordNews, state: ResetPasswordState): ResetPasswordNews {
      return effect
    }
  }
}
