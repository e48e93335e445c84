package app.media.art;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import s.g.a.h;
import s.g.a.l.l;
import s.g.a.l.n;
import s.g.a.l.s_2;
import s.g.a.l.u.k;

/**
 * Builder whose overrides cast parent results to this subclass, so fluent chains keep the
 * DrawableRequestBuilder type. The model setters below write fields directly instead of calling
 * the parent.
 */
public class DrawableRequestBuilder<TranscodeType> extends s.g.a.g<TranscodeType> implements Cloneable {
    public DrawableRequestBuilder(s.g.a.c loaderContext,  h requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(loaderContext, requestManager, transcodeClass, context);
    }

    @Override
    public s.g.a.p.a_2 B(s_2[] transformationArr) {
        return (DrawableRequestBuilder) super.B(transformationArr);
    }

    @Override
    public s.g.a.p.a_2 C(boolean enabled) {
        return (DrawableRequestBuilder) super.C(enabled);
    }

    @Override
    public s.g.a.g D(s.g.a.p.f listener) {
        // A null listener is silently ignored. The list is created on the first listener, and
        // adding the same listener twice registers it twice.
        if (listener != null) {
            if (G == null) {
                G = new ArrayList<>();
            }
            G.add(listener);
        }
        return this;
    }

    @Override
    public s.g.a.g E_3(s.g.a.p.a_2 requestOptionsType) {
        return (DrawableRequestBuilder) super.E_3(requestOptionsType);
    }

    @Override
    public s.g.a.g H(s.g.a.g requestBuilder) {
        // Stores the given builder reference as is and returns this.
        H = requestBuilder;
        return this;
    }

    @Override
    public s.g.a.g L(Drawable drawable) {
        // The drawable becomes the model and J marks that a model was set. Unlike N and O, this
        // setter also applies options built from k.b before returning.
        F = drawable;
        J = true;
        return (DrawableRequestBuilder) E_3(s.g.a.p.g.D(k.b));
    }

    @Override
    public s.g.a.g M(Integer num) {
        return (DrawableRequestBuilder) super.M(num);
    }

    @Override
    public s.g.a.g N(Object obj) {
        // Sets the model and flag only, with no extra options. O does the same for strings.
        F = obj;
        J = true;
        return this;
    }

    @Override
    public s.g.a.g O(String str) {
        F = str;
        J = true;
        return this;
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> c_4() {
        return (DrawableRequestBuilder) super.c_4();
    }

    @Override
    public s.g.a.p.a_2 a(s.g.a.p.a_2 requestOptionsType) {
        // Routes to E_3 rather than super.a, so a() and E_3() apply options the same way.
        return (DrawableRequestBuilder) super.E_3(requestOptionsType);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return c_4();
    }

    @Override
    public s.g.a.p.a_2 e(Class cls) {
        return (DrawableRequestBuilder) super.e(cls);
    }

    @Override
    public s.g.a.p.a_2 f(k downsampler) {
        return (DrawableRequestBuilder) super.f(downsampler);
    }

    @Override
    public s.g.a.p.a_2 g(s.g.a.l.w.c.k bitmapTransform) {
        return (DrawableRequestBuilder) super.g(bitmapTransform);
    }

    @Override
    public s.g.a.p.a_2 h(int value) {
        return (DrawableRequestBuilder) super.h(value);
    }

    @Override
    public s.g.a.p.a_2 i(Drawable drawable) {
        return (DrawableRequestBuilder) super.i(drawable);
    }

    @Override
    public s.g.a.p.a_2 l() {
        return (DrawableRequestBuilder) super.l();
    }

    @Override
    public s.g.a.p.a_2 m() {
        return (DrawableRequestBuilder) super.m();
    }

    @Override
    public s.g.a.p.a_2 n() {
        return (DrawableRequestBuilder) super.n();
    }

    @Override
    public s.g.a.p.a_2 p(int first, int second) {
        return (DrawableRequestBuilder) super.p(first, second);
    }

    @Override
    public s.g.a.p.a_2 q(int value) {
        return (DrawableRequestBuilder) super.q(value);
    }

    @Override
    public s.g.a.p.a_2 r(Drawable drawable) {
        return (DrawableRequestBuilder) super.r(drawable);
    }

    @Override
    public s.g.a.p.a_2 s(s.g.a.f priority) {
        return (DrawableRequestBuilder) super.s(priority);
    }

    @Override
    public s.g.a.p.a_2 u(n option, Object obj) {
        return (DrawableRequestBuilder) super.u(option, obj);
    }

    @Override
    public s.g.a.p.a_2 v(l cacheStrategy) {
        return (DrawableRequestBuilder) super.v(cacheStrategy);
    }

    @Override
    public s.g.a.p.a_2 w(boolean enabled) {
        return (DrawableRequestBuilder) super.w(enabled);
    }

    @Override
    public s.g.a.p.a_2 x(s_2 transformation) {
        return (DrawableRequestBuilder) y(transformation, true);
    }
}
