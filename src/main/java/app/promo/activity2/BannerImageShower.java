/*
 * Receives the loaded Bitmap and shows it. It cancels the pending runnable on the handler, hides
 * the progress bar and puts the bitmap into the activity's image view.
 */
package app.promo.activity2;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dradario.custompromos.promos.activities.BannerActivity;
import com.smaato.sdk.R;

import io.reactivex.functions.Consumer;

public final class BannerImageShower<T> implements Consumer<T> {
    public final BannerActivity activity;
    public final Handler handler;
    public final Runnable runnable;

    public BannerImageShower(BannerActivity activity, Handler handler, Runnable runnable) {
        this.activity = activity;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void accept(T t2) {
        Bitmap bitmap = (Bitmap) t2;
        // The runnable is removed before any view changes, so it cannot run after the image is on
        // screen. Removing one that already ran or was never posted does nothing.
        handler.removeCallbacks(runnable);
        ProgressBar progressBar = (ProgressBar) activity.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        ((ImageView) activity.findViewById(com.dradario.advt.promo.feature.R.id.imageView)).setImageBitmap(bitmap);
    }
}
