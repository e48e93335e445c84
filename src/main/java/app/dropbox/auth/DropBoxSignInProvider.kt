/*
 * Runs Dropbox sign-in, sign-out and signed-in queries. signIn launches the auth redirect, waits
 * through a fragment for the result and maps the returned intent to a token. It does this on
 * mainScheduler, then consumes the token and handles the outcome on ioScheduler. It ends as true
 * only for a non-empty token.
 */
package app.dropbox.auth

import android.content.Context
import app.core.ActivityProvider
import app.drive.tracks.repository.AuthSession
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

class DropBoxSignInProvider(
    val context: Context,
    val activityProvider: ActivityProvider,
    val accountHolder: DropBoxAccountHolder,
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler
) : AuthSession {
    override fun signOut(): Completable {
        // Nothing is reset until the Completable is subscribed.
        return Completable.fromCallable(SessionResetTask(this))
    }

    override fun signIn(): Single<Boolean> {
        return Single.fromCallable(AuthRedirectLauncher(this))
            .flatMap(SignInFragmentProvider(this))
            .map(TokenFromIntentMapper.INSTANCE)
            .subscribeOn(mainScheduler)
            .observeOn(ioScheduler)
            .doOnSuccess(TokenConsumer(this))
            .doOnEvent(ErrorHandler(this))
            .map(NonEmptyStringPredicate.INSTANCE)
    }

    /**
     * A new subscriber gets the latest value from the relay at once.
     */
    override fun observeSignedIn(): Observable<Boolean> = accountHolder.signInObservable

    /**
     * Reads the repository directly, so it does not depend on the relay being updated.
     */
    override fun isSignedIn(): Single<Boolean> = Single.fromCallable { accountHolder.tokenRepository.getToken() != null }
}
