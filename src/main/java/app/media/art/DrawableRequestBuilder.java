/*
 * Every override delegates to Glide's RequestBuilder and only changes the declared type. The casts
 * hold because the parent returns this builder or a clone of it, and cloning keeps the runtime
 * class. Instances come from this package's RequestManager.as(), which is also how asBitmap,
 * asDrawable and downloadOnly end up with this type.
 */
package app.media.art;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Builder whose overrides cast parent results to this subclass, so fluent chains keep the
 * DrawableRequestBuilder type.
 */
public class DrawableRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * The transcode class fixes the resource type the finished request delivers, such as Drawable
     * or File.
     */
    public DrawableRequestBuilder(com.bumptech.glide.Glide loaderContext,  RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(loaderContext, requestManager, transcodeClass, context);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> transform(Transformation<android.graphics.Bitmap>... transformationArr) {
        return (DrawableRequestBuilder) super.transform(transformationArr);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> useAnimationPool(boolean enabled) {
        return (DrawableRequestBuilder) super.useAnimationPool(enabled);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        return (DrawableRequestBuilder) super.addListener(listener);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptionsType) {
        return (DrawableRequestBuilder) super.apply(requestOptionsType);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> error(com.bumptech.glide.RequestBuilder<TranscodeType> requestBuilder) {
        return (DrawableRequestBuilder) super.error(requestBuilder);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> load(Drawable drawable) {
        // The drawable becomes the model. Unlike the Object and String loads, this setter also
        // applies the no-disk-cache options before returning.
        return (DrawableRequestBuilder) super.load(drawable);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> load(Integer num) {
        return (DrawableRequestBuilder) super.load(num);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> load(Object obj) {
        // Sets the model only, with no extra options. load(String) does the same for strings.
        return (DrawableRequestBuilder) super.load(obj);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> load(String str) {
        return (DrawableRequestBuilder) super.load(str);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> clone() {
        return (DrawableRequestBuilder) super.clone();
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> decode(Class<?> cls) {
        return (DrawableRequestBuilder) super.decode(cls);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy downsampler) {
        return (DrawableRequestBuilder) super.diskCacheStrategy(downsampler);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy bitmapTransform) {
        return (DrawableRequestBuilder) super.downsample(bitmapTransform);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> error(int value) {
        return (DrawableRequestBuilder) super.error(value);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> error(Drawable drawable) {
        return (DrawableRequestBuilder) super.error(drawable);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (DrawableRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> optionalCenterInside() {
        return (DrawableRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> optionalFitCenter() {
        return (DrawableRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> override(int first, int second) {
        return (DrawableRequestBuilder) super.override(first, second);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> placeholder(int value) {
        return (DrawableRequestBuilder) super.placeholder(value);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (DrawableRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority priority) {
        return (DrawableRequestBuilder) super.priority(priority);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> set(Option option, Object obj) {
        return (DrawableRequestBuilder) super.set(option, obj);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> signature(Key cacheStrategy) {
        return (DrawableRequestBuilder) super.signature(cacheStrategy);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> skipMemoryCache(boolean enabled) {
        return (DrawableRequestBuilder) super.skipMemoryCache(enabled);
    }

    @Override
    public DrawableRequestBuilder<TranscodeType> transform(Transformation<android.graphics.Bitmap> transformation) {
        return (DrawableRequestBuilder) super.transform(transformation);
    }
}
