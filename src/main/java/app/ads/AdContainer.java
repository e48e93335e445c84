/*
 * Base for banner ads that wrap one Android view, built by the subclass in createView and fetched
 * through viewLazy. notifyLoaded sets the loaded flag, and both it and display attach a one-shot
 * PreDrawCallback so SizeUpdater records the laid-out size in cachedWidth and cachedHeight before
 * the next draw.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import kotlin.Lazy;
import z.v.c.k;

/**
 * A container for a view of some ad impl.
 */
@SuppressWarnings("unchecked")
public abstract class AdContainer<T extends View> extends Advt {

  public boolean loaded;
  /**
   * Its value comes from ObtainViewFunction, which calls createView on this container.
   */
  public final Lazy viewLazy = x.a.b0.b.a_2.i1(new ObtainViewFunction(this));
  public final SizeUpdater sizeUpdater = new SizeUpdater();

  public AdContainer(Activity activity, BannerSize advtSize, int defaultMask) {
    super(activity, AdvtType.BANNER);
  }

  @Override
  public Advt.LoadingSource getLoadingSource() {
    return loadingSource;
  }

  @Override
  public final boolean isLoaded() {
    return loaded;
  }

  @Override
  public final void notifyLoadFailed(AdvtError error) {
    k.h(error, "error");
    super.notifyLoadFailed(error);
    // Cleared after super, so isLoaded still shows the previous state while super.notifyLoadFailed
    // runs.
    loaded = false;
  }

  @Override
  public final void notifyLoaded() {
    // Set before super so isLoaded already returns true while super.notifyLoaded runs.
    loaded = true;
    super.notifyLoaded();

    final View view = getView();
    if (view != null) {
      view.getViewTreeObserver().addOnPreDrawListener(new PreDrawCallback(view, this));
    }
  }

  @Override
  public void setLoadingSource(final LoadingSource loadingSource) {
    k.h(loadingSource, "loadingSource");
    this.loadingSource = loadingSource;
    shownSource = loadingSource;
  }


  @Override
  public void display(final Activity activity) {
    k.h(activity, "activity");
    final T view = getView();
    if (view != null) {
      view.setVisibility(View.VISIBLE);
      view.invalidate();
      view.getViewTreeObserver().addOnPreDrawListener(new PreDrawCallback(view, this));
    }

  }

  /**
   * Pixel size last seen by SizeUpdater, never negative; both stay 0 until it runs.
   */
  public int cachedWidth, cachedHeight;

  public interface Listener {}

  /**
   * Updates the cached size of the ad view once it has been laid out.
   */
  public final class SizeUpdater implements Runnable {

    @Override
    public void run() {
      final T view = getView();
      if (view != null) {
        int width = view.getWidth();
        int height = view.getHeight();
        // A width or height of 0 or less, say -5, is stored as 0.
        if (width <= 0) {
          width = 0;
        }
        if (height <= 0) {
          height = 0;
        }
        if (width != cachedWidth || height != cachedHeight) {
          cachedWidth = width;
          cachedHeight = height;
        }
      }
    }
  }

  public final T getView() {
    return (T) viewLazy.getValue();
  }

  public abstract T createView();
}
