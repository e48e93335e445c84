/*
 * Passes each Throwable it receives to the owning DropBoxDataSource's error stream through onNext,
 * so the failure is published there rather than handled in place.
 */
package app.dropbox.auth;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class ErrorForwarder implements Consumer {
    public final DropBoxDataSource owner;

    public ErrorForwarder(DropBoxDataSource dropBoxDataSource) {
        this.owner = dropBoxDataSource;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        DropBoxDataSource dropBoxDataSource = this.owner;
        Throwable th = (Throwable) obj;
        Intrinsics.g(dropBoxDataSource, "this$0");
        dropBoxDataSource.getErrors().onNext(th);
    }
}
