/*
 * Stores a non-empty access token in the account holder's token repository and ignores empty
 * strings.
 */
package app.dropbox.auth;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class TokenConsumer implements Consumer<String> {
    public final DropBoxSignInProvider owner;

    public TokenConsumer(DropBoxSignInProvider dropBoxSignInProvider) {
        this.owner = dropBoxSignInProvider;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(String obj) {
        DropBoxSignInProvider dropBoxSignInProvider = this.owner;
        String str2 = (String) obj;
        Intrinsics.g(dropBoxSignInProvider, "this$0");
        Intrinsics.f(str2, "it");
        // An empty string, such as the "" that TokenFromIntentMapper returns when no credential
        // was built, leaves the stored token unchanged.
        if (!(str2.length() > 0)) {
            return;
        }
        dropBoxSignInProvider.getAccountHolder().getTokenRepository().saveToken(str2);
    }
}
