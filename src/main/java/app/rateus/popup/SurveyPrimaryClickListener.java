/*
 * Handles the primary button of the rate-us dialog by sending YepClicked into the fragment's
 * events consumer, then telling the callback the dialog is done.
 */
package app.rateus.popup;

import android.view.View;

import z.v.c.k;

public final class SurveyPrimaryClickListener implements View.OnClickListener {
    public final RateUsDialogFragment owner;

    public SurveyPrimaryClickListener(RateUsDialogFragment rateUsDialogFragment) {
        this.owner = rateUsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RateUsDialogFragment rateUsDialogFragment = this.owner;
        k.g(rateUsDialogFragment, "this$0");
        // The event goes out before the callback check, so it is sent even when a missing callback
        // makes the click throw.
        rateUsDialogFragment.events.accept(RateUsDialogEvent.YepClicked.INSTANCE);
        RateUsDialogFragment.RateUsCallback callback = rateUsDialogFragment.callback;
        if (callback == null) {
            k.n("callback");
            throw null;
        }
        callback.onRateUsDone();
    }
}
