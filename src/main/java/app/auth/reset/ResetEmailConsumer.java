/*
 * Receives an email string from an RxJava stream and hands it to the owning
 * ResetPasswordFragment's callback through onEmailSubmitted.
 */
package app.auth.reset;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ResetEmailConsumer implements Consumer<String> {
    public final ResetPasswordFragment owner;

    public ResetEmailConsumer(ResetPasswordFragment resetPasswordFragment) {
        this.owner = resetPasswordFragment;
    }

    @Override
    public final void accept(String str) {
        ResetPasswordFragment resetPasswordFragment = this.owner;
        ResetPasswordFragment.Companion companion = ResetPasswordFragment.Companion;
        Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
        ResetPasswordFragment.Callback callback = resetPasswordFragment.callback;
        // The string is passed on unchanged, with no validation here. An unassigned callback makes
        // this throw UninitializedPropertyAccessException.
        if (callback != null) {
            callback.onEmailSubmitted(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
