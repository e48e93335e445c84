/*
 * RxJava consumer for a failed banner image load: it logs the Throwable it receives and finishes
 * the activity with result code 5567, the same code the load timeout uses.
 */
package app.promo.activity2;

import android.util.Log;

import com.dradario.custompromos.promos.activities.BannerActivity;

import io.reactivex.functions.Consumer;

public final class BannerImageErrorHandler<T> implements Consumer<T> {
    public final BannerActivity activity;

    public BannerImageErrorHandler(BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(T throwable) {
        // Any argument that is not a Throwable fails this cast with a ClassCastException.
        Throwable error = (Throwable) throwable;
        Log.e("BannerActivity", "Can't load image. Error: " + error);
        activity.finishWithResult(5567);
    }
}
