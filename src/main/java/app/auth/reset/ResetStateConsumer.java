/*
 * Turns reset-password news into screen changes on the owning ResetPasswordFragment. On Success it
 * adds a LinkSentFragment into the clResetPasswordRoot container under the tag LINK_SENT_TAG, at
 * most once, and hides the progress bar. On Error it hides the bar and shows the error. On Loading
 * it shows the bar. Any other news leaves the screen unchanged.
 */
package app.auth.reset;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.error.mapping.ResetPasswordNews;
import app.login.link.LinkSentFragment;
import app.util2.Helpers;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ResetStateConsumer implements Consumer<ResetPasswordNews> {
    public final ResetPasswordFragment owner;

    public ResetStateConsumer(ResetPasswordFragment resetPasswordFragment) {
        this.owner = resetPasswordFragment;
    }

    @Override
    public final void accept(ResetPasswordNews resetPasswordNews) {
        ResetPasswordFragment resetPasswordFragment = this.owner;
        ResetPasswordFragment.Companion companion = ResetPasswordFragment.Companion;
        Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
        if (resetPasswordNews instanceof ResetPasswordNews.Success) {
            // Pending transactions run first so that the tag lookup can see a LinkSentFragment
            // committed by an earlier Success but not yet executed. Without this, two quick
            // Success news could add two copies.
            resetPasswordFragment.getChildFragmentManager().executePendingTransactions();
            if (resetPasswordFragment.getChildFragmentManager().findFragmentByTag("LINK_SENT_TAG") == null) {
                FragmentManager childFragmentManager = resetPasswordFragment.getChildFragmentManager();
                // createTransactionPair receives the child fragment manager and returns the
                // transaction that the next lines add to and commit.
                androidx.fragment.app.FragmentTransaction e = Helpers.createTransactionPair(childFragmentManager, "childFragmentManager", childFragmentManager, "beginTransaction()");
                e.add(R.id.clResetPasswordRoot, new LinkSentFragment(), "LINK_SENT_TAG");
                e.commit();
            }
            View pbResetPasswordProgress = resetPasswordFragment.getView().findViewById(R.id.pbResetPasswordProgress);
            Intrinsics.checkNotNullExpressionValue(pbResetPasswordProgress, "pbResetPasswordProgress");
            // 8 is View.GONE, so the bar also gives up its layout space. On the Loading branch, 0
            // is View.VISIBLE.
            pbResetPasswordProgress.setVisibility(8);
        } else if (resetPasswordNews instanceof ResetPasswordNews.Error) {
            View pbResetPasswordProgress2 = resetPasswordFragment.getView().findViewById(R.id.pbResetPasswordProgress);
            Intrinsics.checkNotNullExpressionValue(pbResetPasswordProgress2, "pbResetPasswordProgress");
            pbResetPasswordProgress2.setVisibility(8);
            resetPasswordFragment.showErrorMessage(((ResetPasswordNews.Error) resetPasswordNews).error);
        } else if (Intrinsics.areEqual(resetPasswordNews, ResetPasswordNews.Loading.INSTANCE)) {
            View pbResetPasswordProgress3 = resetPasswordFragment.getView().findViewById(R.id.pbResetPasswordProgress);
            Intrinsics.checkNotNullExpressionValue(pbResetPasswordProgress3, "pbResetPasswordProgress");
            pbResetPasswordProgress3.setVisibility(0);
        }
    }
}
