/*
 * Handles the close view of the recommend dialog by sending CloseClicked into the fragment's
 * events consumer, then telling the callback the dialog is done.
 */
package app.rateus.recommend;

import android.view.View;

import z.v.c.k;

public final class DismissClickListener implements View.OnClickListener {
    public final RecommendRateUsDialogFragment owner;

    public DismissClickListener(RecommendRateUsDialogFragment recommendRateUsDialogFragment) {
        this.owner = recommendRateUsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecommendRateUsDialogFragment recommendRateUsDialogFragment = this.owner;
        k.g(recommendRateUsDialogFragment, "this$0");
        // Sent first, so the close is recorded even when a missing callback then makes the click
        // throw.
        recommendRateUsDialogFragment.events.accept(RecommendRateUsEvent.CloseClicked.INSTANCE);
        RecommendRateUsDialogFragment.RecommendCallback callback = recommendRateUsDialogFragment.callback;
        if (callback == null) {
            k.n("callback");
            throw null;
        }
        callback.onRecommendRateUsDone();
    }
}
