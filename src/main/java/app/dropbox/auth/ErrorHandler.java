/*
 * Reacts to a string-or-error result by having the account holder recompute its signed-in
 * observable.
 */
package app.dropbox.auth;

import io.reactivex.functions.BiConsumer;

import z.v.c.Intrinsics;

public final class ErrorHandler implements BiConsumer<String, Throwable> {
    public final DropBoxSignInProvider owner;

    public ErrorHandler(DropBoxSignInProvider dropBoxSignInProvider) {
        this.owner = dropBoxSignInProvider;
    }

    @Override // io.reactivex.functions.BiConsumer
    public void accept(String obj, Throwable obj2) {
        String str = (String) obj;
        Throwable th = (Throwable) obj2;
        Intrinsics.g(this.owner, "this$0");
        this.owner.getAccountHolder().updateSignedInObservable();
    }
}
