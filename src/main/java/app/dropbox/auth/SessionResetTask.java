/*
 * Signs the user out by clearing the stored token and then refreshing the account holder's
 * signed-in observable.
 */
package app.dropbox.auth;

import java.util.concurrent.Callable;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class SessionResetTask implements Callable<Unit> {
    public final DropBoxSignInProvider owner;

    public SessionResetTask(DropBoxSignInProvider dropBoxSignInProvider) {
        this.owner = dropBoxSignInProvider;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        DropBoxSignInProvider dropBoxSignInProvider = this.owner;
        Intrinsics.g(dropBoxSignInProvider, "this$0");
        DropBoxAccountHolder dropBoxAccountHolder = dropBoxSignInProvider.getAccountHolder();
        // The token is cleared while holding the account holder's lock. The refresh runs after the
        // lock is released and after the clear, so it sees the null token.
        synchronized (dropBoxAccountHolder) {
            dropBoxAccountHolder.getTokenRepository().saveToken(null);
        }
        dropBoxSignInProvider.getAccountHolder().updateSignedInObservable();
        return Unit.INSTANCE;
    }
}
