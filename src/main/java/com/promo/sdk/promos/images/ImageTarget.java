/*
 * Receives a promo bitmap from Glide and passes it on: a ready image goes to the callback's
 * onImageLoaded, and a failed load goes to onImageFailed, which finishes the graphics screen with
 * its missing-data result.
 */
package com.promo.sdk.promos.images;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.promo.loader.GlideImageLoader;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.promo.sdk.promos.activities.GraphicsImageCallback;

/** The Glide target of a promo image: the loaded image, or the failure, goes to the callback. */
public final class ImageTarget extends CustomTarget<Bitmap> {
  public final GlideImageLoader loader;
  public final GraphicsImageCallback callback;

  public ImageTarget(GlideImageLoader loader, GraphicsImageCallback callback) {
    this.loader = loader;
    this.callback = callback;
  }

  @Override
  public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
    // The transition is ignored, so the image is set straight away.
    callback.onImageLoaded(resource);
  }

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
    // The error drawable is not passed on, so every failure is handled the same way.
    callback.onImageFailed();
  }

  @Override
  public void onLoadCleared(Drawable placeholder) {
  }
}
