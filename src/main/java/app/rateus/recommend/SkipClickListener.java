/*
 * Handles the skip view of the recommend dialog by sending SubmitClicked into the fragment's
 * events consumer, then telling the callback the dialog is done.
 */
package app.rateus.recommend;

import android.view.View;

import z.v.c.k;

public final class SkipClickListener implements View.OnClickListener {
    public final RecommendRateUsDialogFragment owner;

    public SkipClickListener(RecommendRateUsDialogFragment recommendRateUsDialogFragment) {
        this.owner = recommendRateUsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecommendRateUsDialogFragment recommendRateUsDialogFragment = this.owner;
        k.g(recommendRateUsDialogFragment, "this$0");
        // Sends SubmitClicked, not a separate skip event, and does so before the callback check,
        // so it goes out even if the click then throws.
        recommendRateUsDialogFragment.events.accept(RecommendRateUsEvent.SubmitClicked.INSTANCE);
        RecommendRateUsDialogFragment.RecommendCallback callback = recommendRateUsDialogFragment.callback;
        if (callback == null) {
            k.n("callback");
            throw null;
        }
        callback.onRecommendRateUsDone();
    }
}
