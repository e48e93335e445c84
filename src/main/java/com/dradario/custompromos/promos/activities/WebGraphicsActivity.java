/*
 * Shows promo content in a JavaScript-enabled WebView, loaded from a URL extra or else from an
 * HTML extra, and finishes through returnResult when the close listener or onCloseRequested asks
 * it to.
 */
package com.dradario.custompromos.promos.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import com.promo.sdk.R;
import com.promo.sdk.promos.activities.BasePromoActivity;
import com.promo.sdk.promos.activities.CloseClickListener;
import com.promo.sdk.promos.activities.GraphicsWebViewClient;

public class WebGraphicsActivity extends BasePromoActivity {

  /**
   * Keys use the canonical class name, so they differ from GraphicsActivity's keys with the same
   * suffix.
   */
  public static final String URL_EXTRA = WebGraphicsActivity.class.getCanonicalName() + ".Url";
  public static final String HTML_EXTRA = WebGraphicsActivity.class.getCanonicalName() + ".Html";

  public ImageView closeButton;
  public WebView webView;

  /**
   * The boolean is never read; every call returns the result and finishes.
   */
  public static void onCloseRequested(WebGraphicsActivity activity, boolean ignored) {
    activity.returnResult();
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_web_graphics);
    webView = findViewById(R.id.webView);
    closeButton = findViewById(R.id.buttonClose);

    Bundle extras = getIntent().getExtras();

    webView.setWebViewClient(new GraphicsWebViewClient(this));
    webView.getSettings().setJavaScriptEnabled(true);

    // A URL takes priority; otherwise the HTML extra is loaded with a null base URL.
    String url = extras.getString(URL_EXTRA);
    if (url != null) {
      webView.loadUrl(url);
    } else {
      webView.loadDataWithBaseURL(null, extras.getString(HTML_EXTRA), "text/html", "utf-8", null);
    }

    closeButton.setOnClickListener(new CloseClickListener(this));

  }

  public final void returnResult() {
    Bundle conData = new Bundle();
    conData.putString("param_result", "Thanks Thanks");
    // the promo flow's outcome: the page was closed
    conData.putInt(ACTION_RESULT_KEY, RESULT_CANCELED);
    Intent intent = new Intent();
    intent.putExtras(conData);
    // The activity result is RESULT_OK while the flow outcome inside the extras is
    // RESULT_CANCELED, so callers must read ACTION_RESULT_KEY.
    setResult(RESULT_OK, intent);
    finish();
  }
}
