/*
 * Glide target that forwards one load outcome to an RxJava SingleEmitter. A ready bitmap becomes
 * onSuccess, while a failed load or a clear or cancel becomes an error.
 */
package app.promo.loader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.SingleEmitter;

public final class BitmapRequestTarget extends CustomTarget<Bitmap> {
    public final BitmapEmitter bitmapEmitter;
    public final SingleEmitter<Bitmap> emitter;

    public BitmapRequestTarget(BitmapEmitter bitmapEmitter, SingleEmitter<Bitmap> emitter) {
        // The no-argument CustomTarget constructor asks Glide for the image at its original size.
        super();
        this.bitmapEmitter = bitmapEmitter;
        this.emitter = emitter;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // Clearing can also happen after the Single has already ended, for example when the
        // dispose action clears a finished target; tryOnError then drops the error instead of
        // reporting it.
        emitter.tryOnError(new IllegalStateException("Image was cleared or loading was cancelled"));
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        emitter.onSuccess(bitmap);
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        emitter.onError(new IllegalStateException("Can't load image with url: " + bitmapEmitter.url));
    }
}
