package com.promo.sdk.promos.activities;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dradario.custompromos.promos.activities.WebGraphicsActivity;
import com.facebook.login.t_2;

/** The web promo's pages: a link that the page opens goes to the browser, from the promo's screen. */
public final class GraphicsWebViewClient extends WebViewClient {
  public final WebGraphicsActivity activity;

  public GraphicsWebViewClient(WebGraphicsActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    t_2.h0(activity, request.getUrl().toString());
    return true;
  }
}
