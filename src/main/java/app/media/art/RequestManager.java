/*
 * Glide RequestManager that makes every request builder it hands out a DrawableRequestBuilder and
 * every options object it stores a DrawableRequestOptions. as() is the single place builders are
 * created. The typed helpers and load overloads reach it through asDrawable or the parent's own
 * calls, and only cast the result.
 */
package app.media.art;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.File;

import com.bumptech.glide.manager.RequestManagerTreeNode;

public class RequestManager extends com.bumptech.glide.RequestManager {
    public RequestManager(com.bumptech.glide.Glide loaderContext, com.bumptech.glide.manager.Lifecycle lifecycle,  RequestManagerTreeNode requestTracker, Context context) {
        super(loaderContext, lifecycle, requestTracker, context);
    }

    @Override
    public com.bumptech.glide.RequestManager applyDefaultRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        // Takes this manager's lock around the update, so it does not interleave with other
        // synchronized calls on the same manager.
        synchronized (this) {
            super.applyDefaultRequestOptions(requestOptions);
        }
        return this;
    }

    @Override
    public com.bumptech.glide.RequestBuilder as(Class cls) {
        // Reuses the manager's Glide instance and context. The new builder is not cached, so each
        // call returns a fresh one.
        return new DrawableRequestBuilder<>(glide, this, cls, context);
    }

    @Override
    public com.bumptech.glide.RequestBuilder asBitmap() {
        // The parent builds this through as(), so the cast to the subclass holds.
        return (DrawableRequestBuilder) super.asBitmap();
    }

    @Override
    public com.bumptech.glide.RequestBuilder asDrawable() {
        return (DrawableRequestBuilder) super.asDrawable();
    }

    @Override
    public com.bumptech.glide.RequestBuilder downloadOnly() {
        // File requests start from a fresh builder for File.class with the download-only options applied.
        return (DrawableRequestBuilder) super.downloadOnly();
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(Drawable drawable) {
        return (DrawableRequestBuilder) asDrawable().load(drawable);
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(Integer num) {
        return (DrawableRequestBuilder) asDrawable().load(num);
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(Object obj) {
        // load(Object) and load(String) return the builder from asDrawable after loading into it,
        // rather than load's own return value.
        com.bumptech.glide.RequestBuilder builder = asDrawable();
        builder.load(obj);
        return (DrawableRequestBuilder) builder;
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(String str) {
        com.bumptech.glide.RequestBuilder builder = asDrawable();
        builder.load(str);
        return (DrawableRequestBuilder) builder;
    }

    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        // Options of any other class are copied into a new DrawableRequestOptions, so only that
        // subclass ever reaches super.setRequestOptions.
        if (requestOptions instanceof DrawableRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new DrawableRequestOptions().applyOptions(requestOptions));
        }
    }
}
