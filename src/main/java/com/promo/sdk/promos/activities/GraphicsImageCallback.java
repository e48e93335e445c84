package com.promo.sdk.promos.activities;

import android.graphics.Bitmap;

import com.dradario.custompromos.promos.activities.GraphicsActivity;
import com.dradario.custompromos.promos.activities.PromoActivity;

/**
 * Shows the loaded image in the graphics screen; an image that can't be loaded finishes the screen
 * as failed to show.
 */
public final class GraphicsImageCallback {
  public final GraphicsActivity activity;

  public GraphicsImageCallback(GraphicsActivity activity) {
    this.activity = activity;
  }

  public void onImageLoaded(Bitmap image) {
    activity.contentView.setImageBitmap(image);
  }

  public void onImageFailed() {
    activity.finishWithResult(PromoActivity.MISSING_DATA);
  }
}
