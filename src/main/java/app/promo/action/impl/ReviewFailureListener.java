/*
 * Passes the exception of a failed review-flow launch to RateNativePromo.onRequestError, which
 * reports failure to show and logs it.
 */
package app.promo.action.impl;

import com.google.android.play.core.tasks.OnFailureListener;

public final class ReviewFailureListener implements OnFailureListener {
    public final RateNativePromo promo;

    public ReviewFailureListener(RateNativePromo rateNativePromo) {
        this.promo = rateNativePromo;
    }

    @Override
    public final void onFailure(Exception e) {
        RateNativePromo.onRequestError(this.promo, e);
    }
}
