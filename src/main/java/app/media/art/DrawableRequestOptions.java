package app.media.art;

import android.graphics.drawable.Drawable;

import s.g.a.l.l;
import s.g.a.l.n;
import s.g.a.l.s_2;
import s.g.a.l.u.k;

/**
 * Every override here calls the parent and casts the result to this subclass, so chained calls
 * keep the DrawableRequestOptions type. If a parent method ever returned an object of another
 * class, the cast would throw ClassCastException.
 */
public final class DrawableRequestOptions extends s.g.a.p.g implements Cloneable {
    @Override
    public s.g.a.p.a_2 C(boolean enabled) {
        return (DrawableRequestOptions) super.C(enabled);
    }

    /**
     * Typed way to merge another options object into this one. RequestManager.u uses it to wrap
     * options that are not already of this class.
     */
    public DrawableRequestOptions applyOptions(s.g.a.p.a_2<?> requestOptionsType) {
        return (DrawableRequestOptions) super.a(requestOptionsType);
    }

    @Override
    public s.g.a.p.a_2 a(s.g.a.p.a_2 requestOptionsType) {
        return (DrawableRequestOptions) super.a(requestOptionsType);
    }

    @Override
    public s.g.a.p.a_2 b() {
        return (DrawableRequestOptions) super.b();
    }

    @Override
    public s.g.a.p.a_2 c_4() {
        return (DrawableRequestOptions) super.c_4();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Gives the same result as c_4(), so clone() and c_4() stay interchangeable.
        return (DrawableRequestOptions) super.c_4();
    }

    @Override
    public s.g.a.p.a_2 e(Class cls) {
        return (DrawableRequestOptions) super.e(cls);
    }

    @Override
    public s.g.a.p.a_2 f(k downsampler) {
        return (DrawableRequestOptions) super.f(downsampler);
    }

    @Override
    public s.g.a.p.a_2 g(s.g.a.l.w.c.k bitmapTransform) {
        return (DrawableRequestOptions) super.g(bitmapTransform);
    }

    @Override
    public s.g.a.p.a_2 h(int value) {
        return (DrawableRequestOptions) super.h(value);
    }

    @Override
    public s.g.a.p.a_2 i(Drawable drawable) {
        return (DrawableRequestOptions) super.i(drawable);
    }

    @Override
    public s.g.a.p.a_2 k() {
        // Sets the flag directly and returns this instance, without calling the parent method.
        t = true;
        return this;
    }

    @Override
    public s.g.a.p.a_2 l() {
        return (DrawableRequestOptions) super.l();
    }

    @Override
    public s.g.a.p.a_2 m() {
        return (DrawableRequestOptions) super.m();
    }

    @Override
    public s.g.a.p.a_2 n() {
        return (DrawableRequestOptions) super.n();
    }

    @Override
    public s.g.a.p.a_2 p(int first, int second) {
        return (DrawableRequestOptions) super.p(first, second);
    }

    @Override
    public s.g.a.p.a_2 q(int value) {
        return (DrawableRequestOptions) super.q(value);
    }

    @Override
    public s.g.a.p.a_2 r(Drawable drawable) {
        return (DrawableRequestOptions) super.r(drawable);
    }

    @Override
    public s.g.a.p.a_2 s(s.g.a.f priority) {
        return (DrawableRequestOptions) super.s(priority);
    }

    @Override
    public s.g.a.p.a_2 u(n option, Object obj) {
        return (DrawableRequestOptions) super.u(option, obj);
    }

    @Override
    public s.g.a.p.a_2 v(l cacheStrategy) {
        return (DrawableRequestOptions) super.v(cacheStrategy);
    }

    @Override
    public s.g.a.p.a_2 w(boolean enabled) {
        return (DrawableRequestOptions) super.w(enabled);
    }

    @Override
    public s.g.a.p.a_2 x(s_2 transformation) {
        // Delegates to y with true as the second argument rather than calling super.x.
        return (DrawableRequestOptions) y(transformation, true);
    }
}
