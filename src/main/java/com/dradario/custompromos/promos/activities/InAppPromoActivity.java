/*
 * Extends the graphics promo with a touch strip that opens the promo URL in an embedded WebView,
 * and with a close button that a timer reveals. onCreate reads the timing and sizing extras after
 * the parent has inflated this class's layout, schedules CloseTimerTask, and sizes the views in
 * pixels. Close and back hide the web view first, and the next press finishes.
 */
package com.dradario.custompromos.promos.activities;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.promo.sdk.R;

import java.util.Timer;
import java.util.TimerTask;

public class InAppPromoActivity extends GraphicsActivity {

  public static final String CLOSE_TIME_EXTRA = InAppPromoActivity.class.getSimpleName() + ".CloseTime";
  public static final String TOUCH_AREA_EXTRA = InAppPromoActivity.class.getSimpleName() + ".TouchArea";
  public static final String CLOSE_ICON_FILLED_EXTRA = InAppPromoActivity.class.getSimpleName() + ".IsCloseIconFilled";
  public static final String CLOSE_ICON_SIZE_EXTRA = InAppPromoActivity.class.getSimpleName() + ".CloseIconSize";

  public double closeTime;

  public CloseTimerTask closeTask;

  private Timer timer;

  public int touchZoneHeight;
  public int closeIconSize;

  public View touchZone;
  public WebView webView;

  public boolean closeIconFilled = true;
  public String url;

  /**
   * Unlike the parent, tapping the image finishes with 4541 without opening a link; the URL opens
   * only from the touch zone.
   */
  @Override
  public void openContent() {
    finishWithResult(4541);
  }

  @Override
  public void onBackPressed() {
    // expired starts true and becomes false only when the timer task runs, so back presses do
    // nothing until then.
    if (closeTask.expired) {
      return;
    }
    if (webView.getVisibility() == View.VISIBLE) {
      webView.setVisibility(View.GONE);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate inflates the layout from getLayoutId, so the views below can only be looked
    // up after it returns.
    super.onCreate(savedInstanceState);

    touchZone = findViewById(R.id.touchZone);
    webView = findViewById(R.id.webView);

    closeTime = getIntent().getDoubleExtra(CLOSE_TIME_EXTRA, 0);
    // These extras are in dp and are converted with the system density: 48 at density 2.0 gives 96
    // px, and an absent extra gives 0.
    touchZoneHeight = (int) (getIntent().getIntExtra(TOUCH_AREA_EXTRA, 0) * Resources.getSystem().getDisplayMetrics().density);
    closeIconFilled = getIntent().getBooleanExtra(CLOSE_ICON_FILLED_EXTRA, true);
    closeIconSize = (int) (getIntent().getIntExtra(CLOSE_ICON_SIZE_EXTRA, 0) * Resources.getSystem().getDisplayMetrics().density);
    url = getIntent().getStringExtra(URL_EXTRA);

    timer = new Timer();
    // The cast applies to closeTime before the multiply, so fractions are dropped: 2.5 seconds
    // waits 2000 ms, and 0 runs almost at once.
    timer.schedule(closeTask = new CloseTimerTask(), (long) closeTime * 1000L);

    ViewGroup.LayoutParams touchZoneParams = touchZone.getLayoutParams();
    touchZoneParams.height = touchZoneHeight;
    touchZone.setLayoutParams(touchZoneParams);

    ImageView buttonClose = findViewById(R.id.buttonClose);
    buttonClose.setImageResource(closeIconFilled ? R.drawable.ic_close_promo_filled : R.drawable.ic_close_promo);
    ViewGroup.LayoutParams layoutParams = buttonClose.getLayoutParams();
    // The button size is the icon plus padding: a 24 dp icon at density 3.0 with 8 px top and
    // bottom padding gives a height of 88 px.
    layoutParams.height = buttonClose.getPaddingTop() + closeIconSize + buttonClose.getPaddingBottom();
    layoutParams.width = buttonClose.getPaddingRight() + closeIconSize + buttonClose.getPaddingLeft();
    buttonClose.requestLayout();
  }

  @Override
  public void onDestroy() {
    if (timer != null) {
      timer.cancel();
    }
    super.onDestroy();
  }

  /**
   * Shows the web view over the promo and loads the URL extra; a later close or back press hides
   * it again.
   */
  public void onTouchZoneClicked(View view) {
    webView.setVisibility(View.VISIBLE);
    webView.loadUrl(url);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_in_app_promo;
  }

  @Override
  public void close() {
    if (webView.getVisibility() == View.VISIBLE) {
      webView.setVisibility(View.GONE);
    } else {
      finishWithResult(Activity.RESULT_CANCELED);
    }
  }

  /**
   * Runs on the Timer's background thread, so it makes the close button visible through
   * runOnUiThread.
   */
  public class CloseTimerTask extends TimerTask {

    public boolean expired = true;

    @Override
    public void run() {
      expired = false;
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          closeButton.setVisibility(View.VISIBLE);
        }
      });
    }
  }
}
