/*
 * Decides after a successful review-flow launch whether the flow was really shown, judged by the
 * time since RateNativePromo recorded the launch.
 */
package app.promo.action.impl;

import com.google.android.play.core.tasks.OnSuccessListener;

public final class ReviewSuccessListener<ResultT> implements OnSuccessListener {
    public final RateNativePromo promo;

    public ReviewSuccessListener(RateNativePromo rateNativePromo) {
        this.promo = rateNativePromo;
    }

    @Override
    public void onSuccess(Object result) {
        boolean isDialogDurationEnough;
        Long l = this.promo.shownAtMillis;
        if (l != null) {
            long duration = System.currentTimeMillis() - l.longValue();
            this.promo.logger.debug("RateRequestNativePromo", "Native rate show duration - " + duration + " ms");
            // Example: success 1500 ms after shownAtMillis counts as shown and closes; 400 ms, or
            // no timestamp at all, dispatches failure through onRequestError.
            isDialogDurationEnough = duration >= 1000L;
        } else {
            isDialogDurationEnough = false;
        }
        if (isDialogDurationEnough) {
            this.promo.close();
            return;
        }
        RateNativePromo.onRequestError(this.promo, new IllegalStateException("Native rate wasn't shown"));
    }
}
