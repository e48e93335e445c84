/*
 * ImageLoader backed by Glide. prefetch only fills Glide's cache. getImage returns a lazy Single
 * that starts one load per subscription through BitmapEmitter and, on dispose, clears the target
 * recorded in the shared ObjectRef.
 */
package app.promo.loader;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Single;
import io.reactivex.functions.Action;

import kotlin.jvm.internal.Ref;

public final class GlideImageLoader implements ImageLoader {
    public final Context context;

    public GlideImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void prefetch(String url) {
        // downloadOnly fetches the source into Glide's disk cache without decoding it. The Future
        // from submit is not kept, so callers cannot wait on it or cancel it.
        Glide.with(context)
                .downloadOnly()
                .load(url)
                .submit();
    }

    @Override
    public Single<Bitmap> getImage(String url) {
        final Ref.ObjectRef<Target<Bitmap>> targetRef = new Ref.ObjectRef<>();
        targetRef.element = null;
        BitmapEmitter<Bitmap> emitter = new BitmapEmitter<>(this, targetRef, url);
        return Single
                .create(emitter)
                .doOnDispose(new Action() {
                    @Override
                    public final void run() {
                        // Only disposal runs this action; a Single that ends in success or error
                        // does not.
                        Target<Bitmap> target = targetRef.element;
                        if (target != null) {
                            Glide.with(context).clear(target);
                        }
                    }
                });
    }
}
