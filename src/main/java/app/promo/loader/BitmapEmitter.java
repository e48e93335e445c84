package app.promo.loader;

import android.graphics.Bitmap;

import s.g.a.Glide;
import s.g.a.RequestBuilder;
import s.g.a.l.u.DiskCacheStrategy;
import s.g.a.p.RequestOptions;
import s.g.a.p.j.Target;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import z.v.c.Ref;

/**
 * Starts one Glide bitmap request per subscription, with results sent through BitmapRequestTarget.
 */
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
        // Shared options instance is built once and reused
        if (RequestOptions.B == null) {
            RequestOptions.B = new RequestOptions().z(s.g.a.l.w.c.k.c, new s.g.a.l.w.c.i()).b();
        }
        // ALL keeps both the source data and the decoded result on disk for later loads.
        RequestOptions options = RequestOptions.B.diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestBuilder<Bitmap> builder = Glide.with(loader.context)
                .asBitmap()
                .load(url)
                .apply(options);
        BitmapRequestTarget target = new BitmapRequestTarget(this, emitter);
        builder.into(target);
        // Stored after into(), so a dispose that runs before this line finds null and clears
        // nothing.
        targetRef.element = target;
    }
}
