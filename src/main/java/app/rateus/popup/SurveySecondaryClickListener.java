/*
 * Handles the secondary button of the rate-us dialog by sending AskLaterClicked into the
 * fragment's events consumer, then telling the callback the dialog is done.
 */
package app.rateus.popup;

import android.view.View;

import z.v.c.k;

public final class SurveySecondaryClickListener implements View.OnClickListener {
    public final RateUsDialogFragment owner;

    public SurveySecondaryClickListener(RateUsDialogFragment rateUsDialogFragment) {
        this.owner = rateUsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RateUsDialogFragment rateUsDialogFragment = this.owner;
        k.g(rateUsDialogFragment, "this$0");
        // Sent before the callback check, so the event goes out even when a missing callback makes
        // the click throw.
        rateUsDialogFragment.events.accept(RateUsDialogEvent.AskLaterClicked.INSTANCE);
        RateUsDialogFragment.RateUsCallback callback = rateUsDialogFragment.callback;
        if (callback == null) {
            k.n("callback");
            throw null;
        }
        callback.onRateUsDone();
    }
}
