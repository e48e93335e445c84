package app.dropbox.auth;

import x.a.d0.b;

import z.v.c.Intrinsics;

public final class ErrorHandler implements b {
    public final DropBoxSignInProvider owner;

    public ErrorHandler(DropBoxSignInProvider dropBoxSignInProvider) {
        this.owner = dropBoxSignInProvider;
    }

    @Override // x.a.d0.b
    public void accept(Object obj, Object obj2) {
        String str = (String) obj;
        Throwable th = (Throwable) obj2;
        Intrinsics.g(this.owner, "this$0");
        this.owner.accountHolder.updateSignedInState();
    }
}
