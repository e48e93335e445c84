/*
 * Shows a full-screen promo image and reports how the user left it. onCreate sets the window flags
 * and orientation, inflates the layout from getLayoutId, and wires the image to openContent and
 * the close button to close. onStart resolves the dependencies and starts a Glide bitmap load into
 * an ImageTarget. onStop clears the shared CompositeDisposable. Tapping the image opens the promo
 * link and finishes with 4541; close and back finish as cancelled.
 */
package com.dradario.custompromos.promos.activities;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.promo.links.model.LinkTarget;
import com.promo.sdk.R;
import com.promo.sdk.core.PromoComponent;
import com.promo.sdk.promos.PromoDependencies;
import com.promo.sdk.promos.activities.BasePromoActivity;
import com.promo.sdk.promos.activities.GraphicsImageCallback;
import app.promo.loader.GlideImageLoader;
import app.promo.loader.ImageLoader;
import com.promo.sdk.promos.images.ImageTarget;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.facebook.login.t_2;

import io.reactivex.internal.operators.observable.ObservableFromCallable;

public class GraphicsActivity extends BasePromoActivity {

  /**
   * Each key is built from the simple class name, for example "GraphicsActivity.ImageUrl", so
   * senders must use these constants.
   */
  public static final String IMAGE_URL_EXTRA = GraphicsActivity.class.getSimpleName() + ".ImageUrl";
  public static final String URL_EXTRA = GraphicsActivity.class.getSimpleName() + ".Url";
  public static final String PROMO_PARAMS_EXTRA = GraphicsActivity.class.getSimpleName() + ".PromoParams";
  public static final String PROMO_NAME_EXTRA = GraphicsActivity.class.getSimpleName() + ".PromoName";
  public static final String ORIENTATION_EXTRA = GraphicsActivity.class.getSimpleName() + ".Orientation";
  public ImageView contentView;
  public ImageView closeButton;
  /**
   * Holds both the link-opening and image-loading subscriptions; onStop clears it rather than
   * disposing it, so it can still be used when the activity starts again.
   */
  public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  public void openContent() {
    // With no scheduler, subscribing runs the callable and this lambda synchronously on the
    // calling UI thread; the result is cast to reach its links opener.
    disposables.add(new ObservableFromCallable<>(dependencies).subscribe(result -> {
      PromoComponent component = (PromoDependencies) result;
      String url = getIntent().getStringExtra(URL_EXTRA);
      String promo_name = getIntent().getStringExtra(PROMO_NAME_EXTRA);
      t_2.l0(component.getLinks().getOpener(), this, new LinkTarget.Url(promo_name, url));
      // Result code reported when the promo content was clicked
      finishWithResult(4541);
    }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
  }

  @Override
  public void onBackPressed() {
    finishWithResult(Activity.RESULT_CANCELED);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Log.d("GraphicsActivity", "onCreate");
    super.onCreate(savedInstanceState);

    // Title removal and the full-screen flags apply only when t_2.T returns false;
    // requestWindowFeature must run before setContentView below.
    if (!t_2.T(this)) {
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      Window window = getWindow();

      if (window != null) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clearing FORCE_NOT_FULLSCREEN stops that flag from overriding the full-screen flag just
        // set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
      }
    }
    t_2.N(this);

    // Any portrait variant maps to sensor portrait; everything else, including the -1 default when
    // the extra is absent, maps to sensor landscape.
    int orientation = getIntent().getIntExtra(ORIENTATION_EXTRA, -1);
    switch (orientation) {
      case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
      case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
      case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
      case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        break;
      default:
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        break;
    }

    // Subclasses change the layout by overriding getLayoutId; any layout used must contain
    // contentView and buttonClose, because both are dereferenced without null checks.
    setContentView(getLayoutId());
    contentView = findViewById(R.id.contentView);
    closeButton = findViewById(R.id.buttonClose);

    contentView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openContent();
      }
    });

    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        close();
      }
    });
    // This is the default result for any finish that does not set its own.
    setResult(RESULT_CANCELED);
  }

  @Override
  public void onDestroy() {
    Log.d("GraphicsActivity", "onDestroy");
    super.onDestroy();
  }

  @Override
  public void onStart() {
    Log.d("GraphicsActivity", "onStart");
    super.onStart();

    // Read before subscribing so the lambda captures it; a null value is passed to Glide
    // unchanged.
    String imageUrl = getIntent().getStringExtra(IMAGE_URL_EXTRA);

    disposables.add(new ObservableFromCallable<>(dependencies).subscribe(result -> {
      ImageLoader imageLoader = ((PromoDependencies) result).getImageLoader();
      GraphicsImageCallback callback = new GraphicsImageCallback(this);
      // The cast requires the configured ImageLoader to be a GlideImageLoader; any other type
      // throws ClassCastException inside the subscriber.
      GlideImageLoader glideLoader = (GlideImageLoader) imageLoader;
      RequestBuilder request = com.bumptech.glide.Glide.with(glideLoader.context).asBitmap().load(imageUrl);
      // Shared center-inside request options, created by Glide on first use
      RequestBuilder requestWithOptions = request.apply(RequestOptions.centerInsideTransform().diskCacheStrategy(DiskCacheStrategy.ALL));
      ImageTarget target = new ImageTarget(glideLoader, callback);
      // loads on the main thread executor with no request listener
      requestWithOptions.into(target);
    }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
  }

  @Override
  public void onStop() {
    Log.d("GraphicsActivity", "onStop");
    super.onStop();
    // Disposes subscriptions still held from onStart or openContent; the next onStart adds to the
    // same set.
    disposables.clear();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      // Repeats the t_2.N call from onCreate each time the window regains focus.
      t_2.N(this);
    }
  }

  public int getLayoutId() {
    return R.layout.activity_graphics;
  }

  /**
   * Wired to the close button in onCreate; InAppPromoActivity overrides it to hide its web view
   * first.
   */
  public void close() {
    finishWithResult(Activity.RESULT_CANCELED);
  }
}
