package app.media.art;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.File;

import s.g.a.h;
import s.g.a.m.m;

/**
 * Makes every builder it creates a DrawableRequestBuilder, and keeps stored options as
 * DrawableRequestOptions.
 */
public class RequestManager extends h {
    public RequestManager(s.g.a.c loaderContext, s.g.a.m.h lifecycle,  m requestTracker, Context context) {
        super(loaderContext, lifecycle, requestTracker, context);
    }

    @Override
    public h f(s.g.a.p.g requestOptions) {
        // The parent call runs while holding this manager's monitor.
        synchronized (this) {
            super.f(requestOptions);
        }
        return this;
    }

    @Override
    public s.g.a.g h(Class cls) {
        return new DrawableRequestBuilder<>(a, this, cls, b);
    }

    @Override
    public s.g.a.g j() {
        return (DrawableRequestBuilder) super.j();
    }

    @Override
    public s.g.a.g l() {
        return (DrawableRequestBuilder) super.l();
    }

    @Override
    public s.g.a.g n() {
        // File requests start from a fresh builder for File.class with h.m options applied.
        return (DrawableRequestBuilder) h(File.class).E_3(h.m);
    }

    @Override
    public s.g.a.g o(Drawable drawable) {
        return (DrawableRequestBuilder) l().L(drawable);
    }

    @Override
    public s.g.a.g p(Integer num) {
        return (DrawableRequestBuilder) l().M(num);
    }

    @Override
    public s.g.a.g q(Object obj) {
        s.g.a.g builder = l();
        // The model is set on the builder returned by l() before that builder is handed back.
        builder.N(obj);
        return (DrawableRequestBuilder) builder;
    }

    @Override
    public s.g.a.g r(String str) {
        s.g.a.g builder = l();
        builder.O(str);
        return (DrawableRequestBuilder) builder;
    }

    @Override
    public void u(s.g.a.p.g requestOptions) {
        // Options of any other class are copied into a new DrawableRequestOptions, so only that
        // subclass ever reaches super.u.
        if (requestOptions instanceof DrawableRequestOptions) {
            super.u(requestOptions);
        } else {
            super.u(new DrawableRequestOptions().applyOptions(requestOptions));
        }
    }
}
