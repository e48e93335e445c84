/*
 * Subclass of Glide's RequestOptions whose overrides all delegate to the parent and cast the
 * result back to DrawableRequestOptions. Unlike DrawableRequestBuilder, these overrides keep the
 * parent's declared return type, so the subclass type is only visible at runtime. applyOptions is
 * the one method typed to return this subclass. RequestManager wraps any other options object it
 * receives in this class through applyOptions.
 */
package app.media.art;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class DrawableRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    @Override
    public com.bumptech.glide.request.RequestOptions useAnimationPool(boolean enabled) {
        return (DrawableRequestOptions) super.useAnimationPool(enabled);
    }

    /**
     * Performs the same merge as apply, but is typed to return this subclass, so a caller such as
     * RequestManager.setRequestOptions can use the result without a cast.
     */
    public DrawableRequestOptions applyOptions(com.bumptech.glide.request.BaseRequestOptions<?> requestOptionsType) {
        return (DrawableRequestOptions) super.apply(requestOptionsType);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptionsType) {
        return (DrawableRequestOptions) super.apply(requestOptionsType);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions autoClone() {
        return (DrawableRequestOptions) super.autoClone();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions clone() {
        return (DrawableRequestOptions) super.clone();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions decode(Class<?> cls) {
        return (DrawableRequestOptions) super.decode(cls);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions diskCacheStrategy(DiskCacheStrategy downsampler) {
        return (DrawableRequestOptions) super.diskCacheStrategy(downsampler);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy bitmapTransform) {
        return (DrawableRequestOptions) super.downsample(bitmapTransform);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions error(int value) {
        return (DrawableRequestOptions) super.error(value);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions error(Drawable drawable) {
        return (DrawableRequestOptions) super.error(drawable);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions lock() {
        // Locks these options and returns this instance.
        return (DrawableRequestOptions) super.lock();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions optionalCenterCrop() {
        return (DrawableRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions optionalCenterInside() {
        return (DrawableRequestOptions) super.optionalCenterInside();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions optionalFitCenter() {
        return (DrawableRequestOptions) super.optionalFitCenter();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions override(int first, int second) {
        return (DrawableRequestOptions) super.override(first, second);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions placeholder(int value) {
        return (DrawableRequestOptions) super.placeholder(value);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions placeholder(Drawable drawable) {
        return (DrawableRequestOptions) super.placeholder(drawable);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions priority(com.bumptech.glide.Priority priority) {
        return (DrawableRequestOptions) super.priority(priority);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions set(Option option, Object obj) {
        return (DrawableRequestOptions) super.set(option, obj);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions signature(Key cacheStrategy) {
        return (DrawableRequestOptions) super.signature(cacheStrategy);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions skipMemoryCache(boolean enabled) {
        return (DrawableRequestOptions) super.skipMemoryCache(enabled);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions transform(Transformation<android.graphics.Bitmap> transformation) {
        return (DrawableRequestOptions) super.transform(transformation);
    }
}
