/*
 * Single source that starts a Glide bitmap load for url when subscribed and passes its outcome to
 * the emitter through a BitmapRequestTarget. It also records that target in the shared targetRef,
 * which the dispose action in GlideImageLoader reads to clear the request.
 */
package app.promo.loader;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Ref;

public final class BitmapEmitter<T> implements SingleOnSubscribe<Bitmap> {
    public final GlideImageLoader loader;
    public final Ref.ObjectRef<Target<Bitmap>> targetRef;
    public final String url;

    public BitmapEmitter(GlideImageLoader loader, Ref.ObjectRef<Target<Bitmap>> targetRef, String url) {
        this.loader = loader;
        this.targetRef = targetRef;
        this.url = url;
    }

    @Override
    public final void subscribe(SingleEmitter<Bitmap> emitter) {
        // Shared center-crop options instance is built once by Glide and reused
        // ALL keeps both the source data and the decoded result on disk for later loads.
        RequestOptions options = RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestBuilder<Bitmap> builder = Glide.with(loader.context)
                .asBitmap()
                .load(url)
                .apply(options);
        // The target keeps a reference to this object so its failure message can include url.
        BitmapRequestTarget target = new BitmapRequestTarget(this, emitter);
        builder.into(target);
        // Each subscription overwrites this, so the dispose action clears the most recent target.
        targetRef.element = target;
    }
}
