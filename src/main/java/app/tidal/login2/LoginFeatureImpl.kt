/*
 * Runs the login flow as an MVICore feature whose state is Unit, so the reducer does nothing and
 * every result reaches callers as news. LoginActor turns each LoginAction into a stream of
 * TidalLoginNews. It does the network and storage work on the io scheduler and delivers results on
 * the main scheduler. IgnoreEffect then forwards each effect as news. On a successful
 * authorization the tokens are stored before the user session is requested.
 */
package app.tidal.login2

import com.badoo.mvicore.feature.ActorReducerFeature
import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.io.IOException
import java.net.SocketTimeoutException

class LoginFeatureImpl(
    mainScheduler: Scheduler,
    ioScheduler: Scheduler,
    tidalRemoteRepository: TidalApi,
    tidalLocalRepository: TidalSession
) : LoginFeature, ActorReducerFeature<LoginAction, TidalLoginNews, Unit, TidalLoginNews>(
    initialState = Unit,
    actor = LoginActor(mainScheduler, ioScheduler, tidalRemoteRepository, tidalLocalRepository),
    reducer = { _, _ -> Unit },
    newsPublisher = IgnoreEffect()
) {

    // The state argument is always Unit, so the news produced depends only on the action and the
    // injected repositories.
    class LoginActor(
        val mainScheduler: Scheduler,
        val ioScheduler: Scheduler,
        @JvmField
        val tidalRemoteRepository: TidalApi,
        @JvmField
        val tidalLocalRepository: TidalSession
    ) : (Unit, LoginAction) -> Observable<out TidalLoginNews> {

        override fun invoke(state: Unit, action: LoginAction): Observable<out TidalLoginNews> = when (action) {
            LoginAction.OpenLoginPage -> {
                // The login URL is built lazily on the io scheduler when the stream is subscribed.
                // No error handler is attached here, so a failure in createLoginUrl is not turned
                // into news.
                Observable.fromCallable { tidalRemoteRepository.createLoginUrl() }
                    .map { TidalLoginNews.OpenWebUrl(it) }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
            }
            LoginAction.CancelRequest -> Observable.just(TidalLoginNews.Cancel)
            is LoginAction.AuthorizeWithCode -> when {
                // An empty code yields Cancel with no network call. Otherwise the tokens from
                // authorize are saved locally before getUserSession runs. That session result is
                // discarded and only becomes Success, so a failure at any step ends as an error
                // news.
                action.code.isEmpty() -> Observable.just(TidalLoginNews.Cancel)
                else -> tidalRemoteRepository
                    .authorize(code = action.code)
                    .doOnSuccess { (accessToken, refreshToken) ->
                        tidalLocalRepository.saveLoginInfo(accessToken, refreshToken)
                    }
                    .flatMap { (accessToken, refreshToken) ->
                        tidalRemoteRepository.getUserSession(accessToken, refreshToken)
                    }
                    .map<TidalLoginNews> { TidalLoginNews.Success }
                    .onErrorReturn {
                        // SocketTimeoutException is a subclass of IOException, so it must be
                        // checked first. If the two branches were swapped, a timeout would be
                        // reported as InternetError instead of Error. Any other IOException gives
                        // InternetError, and anything else gives Error.
                        when (it) {
                            is SocketTimeoutException -> TidalLoginNews.Error
                            is IOException -> TidalLoginNews.InternetError
                            else -> TidalLoginNews.Error
                        }
                    }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .toObservable()
            }
        }

    }

    // Every effect is published unchanged as news.
    class IgnoreEffect : (LoginAction, TidalLoginNews, Unit) -> TidalLoginNews? {
        override fun invoke(action: LoginAction, effect: TidalLoginNews, state: Unit) = effect
    }


}
