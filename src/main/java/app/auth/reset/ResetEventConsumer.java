/*
 * Routes reset-password UI events. A Reset event becomes a ResetPasswordAction.Reset sent to the
 * binding's resetPasswordFeature. A Dismiss event pushes the feature's current state email to the
 * emailNews consumer. Any other event is ignored.
 */
package app.auth.reset;

import app.error.mapping.ResetPasswordState;
import app.error.mapping.ResetPasswordAction;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ResetEventConsumer implements Consumer<ResetPasswordEvent> {
    /**
     * Holds the resetPasswordFeature, which both receives actions and supplies the current state.
     */
    public final ResetPasswordBinding $this_apply;
    public final Consumer $emailNews;

    public ResetEventConsumer(ResetPasswordBinding resetPasswordDeps, Consumer emailNews) {
        this.$this_apply = resetPasswordDeps;
        this.$emailNews = emailNews;
    }

    @Override
    public final void accept(ResetPasswordEvent resetPasswordEvent) throws Exception {
        Intrinsics.checkNotNullParameter(this.$this_apply, "this$0");
        Intrinsics.checkNotNullParameter(this.$emailNews, "$emailNews");
        if (resetPasswordEvent instanceof ResetPasswordEvent.Reset) {
            this.$this_apply.resetPasswordFeature.accept(
                    new ResetPasswordAction.Reset(((ResetPasswordEvent.Reset) resetPasswordEvent).email));
        } else if (Intrinsics.areEqual(resetPasswordEvent, ResetPasswordEvent.Dismiss.INSTANCE)) {
            // The email is read from the feature's state when the Dismiss arrives, so the value
            // emitted is whatever that state holds at that moment.
            this.$emailNews.accept(((ResetPasswordState) this.$this_apply.resetPasswordFeature.getState()).email);
        }
    }
}
