package com.promo.sdk.promos.activities;

import android.view.View;

import com.dradario.custompromos.promos.activities.WebGraphicsActivity;

/** The web promo's close button: the screen returns its result. */
public final class CloseClickListener implements View.OnClickListener {
  public final WebGraphicsActivity activity;

  public CloseClickListener(WebGraphicsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    WebGraphicsActivity.onCloseRequested(activity, true);
  }
}
